package unnamed;

import kotlin.text.CharsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Geometry {
    private Geometry() {
    }

    /**
     * MAYO's m_vec_mul_add: acc[accOff..] ^= in[inOff..] * b over limbs 64-bit words of 16 GF(16)
     * values each (x^4 + x + 1).
     */
    public static void I(int limbs, int inOff, byte b, int accOff, long[] in, long[] acc) {
        for (int i = 0; i < limbs; i++) {
            long a = in[inOff + i];
            long r = a * (b & 1);
            for (int bit = 1; bit < 4; bit++) {
                long msb = a & 0x8888888888888888L;
                a ^= msb;
                a = (a << 1) ^ ((msb >>> 3) * 3);
                r ^= a * ((b >> bit) & 1);
            }
            acc[accOff + i] ^= r;
        }
    }

    /** kotlin.text Char.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Coil's Bitmap.allocationByteCountCompat: the size a memory cache weighs a bitmap by. */
    public static int fromBitmap(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** bctls's JceTlsDHDomain.getDHParameterSpec: the group as a DHParameterSpec. */
    public static javax.crypto.spec.DHParameterSpec toDhSpec(RandomContext crypto, DhGroup group) {
        return new javax.crypto.spec.DHParameterSpec(group.prime, group.generator, group.l);
    }

    /** The packed size less [stroke] in width and height (a border's size inside its stroke). */
    /** The bounds a drawWithCache block computes for its radius (TimeWindow kind 0): its body is not in the tree. */
    public static Bounds computeBounds(PaintScope scope, float radius) {
        throw new UnsupportedOperationException("Geometry.computeBounds: the cached bounds are not in the tree");
    }

    public static long inset(float stroke, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - stroke;
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) - stroke;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /**
     * The outline of a rounded rectangle of the given corner radius at the scope's size (RoundedCornerShape's
     * createOutline); the outline creation on the copies' CacheScope is not in the tree.
     */
    public static ShapeOutline roundedOutline(CacheScope scope, float radius) {
        throw new UnsupportedOperationException("Geometry.roundedOutline: the rounded outline is not in the tree");
    }

    /** Modifier.focusRequester, as the number entry names it: the play button takes the focus it is given. */
    public static androidx.compose.ui.Modifier withFocus(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
