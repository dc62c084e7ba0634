package unnamed;

import androidx.compose.runtime.Composer;

import org.bouncycastle.util.Arrays;

/**
 * BouncyCastle's Arrays (R8 name, several guessed names per member): hands on to org.bouncycastle.util.Arrays.
 * Also the base of small media3/coroutine records, and kotlinx.coroutines' toDebugString.
 */
public class ByteArrays {
    /** bcprov's Arrays.constantTimeAreEqual. */
    public static boolean equal(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(a, b);
    }

    protected ByteArrays() {
    }

    /** The default brush of BrushElement (R8 singleton; what it draws is not in the tree). */
    public static final fl6 DEFAULT_BRUSH = new fl6() {
    };

    /** The object's class name and identity hash (kotlinx.coroutines DebugStrings.toDebugString). */
    public static String toDebugString(Object continuation) {
        return continuation.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(continuation));
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyOf(byte[] data) {
        return Arrays.clone(data);
    }

    public static int hashOf(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static byte[] duplicate(byte[] data) {
        return Arrays.clone(data);
    }

    /** Arrays.concatenate (the XMSS key copy's encoding). */
    public static byte[] M(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    /** The bytes of [data] from [from] up to [to]. */
    public static byte[] slice(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int hashLongs(long[] data, int length) {
        return Arrays.hashCode(data, 0, length);
    }

    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        return Arrays.constantTimeAreEqual(a, b);
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return Arrays.isNullOrEmpty(data);
    }

    /** The bytes in reverse order (the GOST signer reads its digest little-endian). */
    public static byte[] normalize(byte[] data) {
        return org.bouncycastle.util.Arrays.reverse(data);
    }

    /** Equal contents, in constant time. */
    public static boolean equalBytes(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(a, b);
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] copyRange(byte[] data, int from, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }

    /** The arrays one after another. */
    public static byte[] concatenate(byte[][] parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
    }

    public static byte[] concatenate(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static byte[] concatenateThree(byte[] a, byte[] b, byte[] c) {
        return Arrays.concatenate(a, b, c);
    }

    /** z[i] ^= x[i] for the first len bytes. */
    public static void xorTo(byte[] x, int len, byte[] z) {
        xorToOffset(x, len, 0, z, 0);
    }

    public static void xorInto(byte[] x, int len, byte[] z) {
        xorToOffset(x, len, 0, z, 0);
    }

    /** z[zOff + i] ^= x[xOff + i] for i below len. */
    public static void xorToOffset(byte[] x, int len, int xOff, byte[] z, int zOff) {
        for (int i = 0; i < len; i++) {
            z[zOff + i] ^= x[xOff + i];
        }
    }

    public static void xorIntoAt(byte[] x, int len, int xOff, byte[] z, int zOff) {
        xorToOffset(x, len, xOff, z, zOff);
    }

    /** A copy of data (bcprov's Arrays.clone, as a key's getter hands it out). */
    public static byte[] toArray(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static boolean contains(int value, int[] values) {
        return Arrays.contains(values, value);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue<?> value, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Compose's DpSize of two whole dp values: each side's float bits, the width in the high 32 bits. */
    public static long pack(int width, int height) {
        return ScreenDensity.pack(width, height);
    }

    /** BouncyCastle's Arrays.clone (null stays null). */
    public static byte[] copyBytes(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] clone(byte[] data) {
        return Arrays.clone(data);
    }

    /** BouncyCastle's Arrays.clear: zeroes the array (null is left alone). */
    public static void clear(byte[] data) {
        Arrays.clear(data);
    }

    public static int[] copyInts(int[] data) {
        return Arrays.clone(data);
    }

    public static byte[] cloneArray(byte[] data) {
        return Arrays.clone(data);
    }

    /** The parts one after another (bcprov's Arrays.concatenate of several arrays). */
    public static byte[] concatAll(byte[][] parts) {
        return concatenate(parts);
    }

    public static boolean containsShort(short[] values, short value) {
        return Arrays.contains(values, value);
    }

    public static boolean containsInt(int value, int[] values) {
        return Arrays.contains(values, value);
    }

    /** The first length entries. */
    public static int[] truncate(int length, int[] values) {
        return java.util.Arrays.copyOf(values, length);
    }

    /** The app's section title composable (ResourceTextLambda case 24 draws it): its body is not in the tree. */
    public static void sectionTitle(String text, Composer composer, int changed) {
        throw new UnsupportedOperationException("ByteArrays.sectionTitle: the section title composable is not in the tree");
    }

    /** BouncyCastle's Arrays.constantTimeAreEqual. */
    public static boolean equalsConstantTime(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(a, b);
    }
}
