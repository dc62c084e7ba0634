package unnamed;

/** bcprov's SNOVA GF16Utils matrix products (package-private, reached through PqcInternals) as the signer copy calls them. */
public final class VectorBinder {
    private static final String GF16_UTILS = PqcInternals.SNOVA + "GF16Utils";

    private VectorBinder() {
    }

    /** The vinegar block at signOff of sign multiplied out with A, B, Q1 and Q2 into left and right (gf16mTranMulMul). */
    public static void computeSides(byte[] sign, int signOff, byte[] a, byte[] b, byte[] q1, byte[] q2, byte[] tmp,
            byte[] left, byte[] right, int rank) {
        PqcInternals.callStatic(GF16_UTILS, "gf16mTranMulMul", new Class<?>[] { byte[].class, int.class, byte[].class,
                byte[].class, byte[].class, byte[].class, byte[].class, byte[].class, byte[].class, int.class },
                sign, signOff, a, b, q1, q2, tmp, left, right, rank);
    }

    /** out = a * b * c, row by row through tmp (gf16mMulMul). */
    public static void multiplyThree(int rank, byte[] a, byte[] b, byte[] c, byte[] tmp, byte[] out) {
        PqcInternals.callStatic(GF16_UTILS, "gf16mMulMul", new Class<?>[] { byte[].class, byte[].class, byte[].class,
                byte[].class, byte[].class, int.class }, a, b, c, tmp, out, rank);
    }
}
