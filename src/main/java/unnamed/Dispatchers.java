package unnamed;

/** BouncyCastle's HQC Utils (R8 name): little-endian conversions between bytes, ints and 64-bit words. */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** The words' bytes, little endian, as many as out holds. */
    public static void toBytes(byte[] out, long[] in) {
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (in[i >>> 3] >>> ((i & 7) * 8));
        }
    }

    /** The bytes into words, little endian. */
    public static void fromBytes(byte[] in, long[] out) {
        java.util.Arrays.fill(out, 0L);
        for (int i = 0; i < in.length && (i >>> 3) < out.length; i++) {
            out[i >>> 3] |= (in[i] & 0xFFL) << ((i & 7) * 8);
        }
    }

    /** Pairs of ints into words, the first of each pair low. */
    public static void fromInts(long[] out, int[] in) {
        for (int i = 0; i < out.length && 2 * i < in.length; i++) {
            long high = 2 * i + 1 < in.length ? in[2 * i + 1] & 0xFFFFFFFFL : 0L;
            out[i] = (in[2 * i] & 0xFFFFFFFFL) | high << 32;
        }
    }

    /** kotlinx.collections.immutable's checkElementIndex (SmallPersistentVector's R8 name). */
    public static void checkPosition(int index, int size) {
        IndexChecks.checkElementIndex(index, size);
    }

    /** kotlinx.collections.immutable's checkPositionIndex (SmallPersistentVector's R8 name). */
    public static void checkPositionInclusive(int index, int size) {
        IndexChecks.checkPositionIndex(index, size);
    }
}
