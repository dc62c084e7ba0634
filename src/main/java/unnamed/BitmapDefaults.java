package unnamed;

import android.graphics.Bitmap;

/** Coil's default bitmap config (R8 name). */
public final class BitmapDefaults {
    public static final Bitmap.Config CONFIG = Bitmap.Config.ARGB_8888;
    /** The same config under the name Coil's cache response reads. */
    public static final Bitmap.Config defaultConfig = CONFIG;

    private BitmapDefaults() {
    }
}
