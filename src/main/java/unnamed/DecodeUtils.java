package unnamed;

import android.graphics.Paint;

/** Coil's decode helpers. */
public final class DecodeUtils {
    /** The paint a turned or mirrored bitmap is redrawn with (filtered, as Coil's). */
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private DecodeUtils() {
    }

    /** The scale that fits (FIT: the smaller side ratio) or fills (FILL: the larger) the source into the target. */
    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
