package unnamed;

import kotlin.text.CharsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Geometry {
    private Geometry() {
    }

    /** kotlin.text Char.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Coil's Bitmap.allocationByteCountCompat: the size a memory cache weighs a bitmap by. */
    public static int fromBitmap(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
