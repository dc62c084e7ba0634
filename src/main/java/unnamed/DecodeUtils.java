package unnamed;

import android.graphics.Paint;

/** Coil's decode helpers. */
public final class DecodeUtils {
    /** The paint a turned or mirrored bitmap is redrawn with (filtered, as Coil's). */
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private DecodeUtils() {
    }
}
