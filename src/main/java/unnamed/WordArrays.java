package unnamed;

/** BouncyCastle's Nat192 as the GF(2^163) curve copy names it: copies three 64-bit words. */
public final class WordArrays {
    private WordArrays() {
    }

    /** x's three words into z from pos. */
    public static void copyWords(int pos, long[] x, long[] z) {
        org.bouncycastle.math.raw.Nat192.copy64(x, 0, z, pos);
    }
}
