package unnamed;

import android.graphics.Bitmap;

/** Coil's bitmap size helper (R8 name). */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    /** The bytes the bitmap's pixels take; a recycled bitmap has none to report. */
    public static int byteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap);
        }
        return bitmap.getAllocationByteCount();
    }
}
