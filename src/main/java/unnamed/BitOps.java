package unnamed;

/** BouncyCastle's Nat / Interleave helpers on long words (R8 name). */
public final class BitOps {
    private BitOps() {
    }

    public static void copy(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, x.length);
    }

    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }
}
