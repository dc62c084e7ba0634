package unnamed;

import android.graphics.Bitmap;

/** Coil's default bitmap config (R8 name). */
public final class BitmapDefaults {
    public static final Bitmap.Config CONFIG = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
