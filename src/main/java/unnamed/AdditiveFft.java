/*
 * Forwards the additive FFT steps of the HQC scheme to static methods of a FastFourierTransform
 * class named from PqcInternals.HQC. Each call goes through PqcInternals.callStatic, which is
 * given the method name and its parameter types.
 */
package unnamed;

/** BouncyCastle's HQC FastFourierTransform (R8 name): the additive FFT steps, handed on to bcprov's. */
public final class AdditiveFft {
    /** GF(2^8): HQCParameters.PARAM_M. */
    private static final int FIELD_BITS = 8;

    private AdditiveFft() {
    }

    public static void subsetSums(int size, int[] sums, int[] set) {
        PqcInternals.callStatic(PqcInternals.HQC + "FastFourierTransform", "computeSubsetSum",
                new Class<?>[]{int[].class, int[].class, int.class}, sums, set, size);
    }

    public static void radix(int mf, int fft, int[] f0, int[] f1, int[] f) {
        PqcInternals.callStatic(PqcInternals.HQC + "FastFourierTransform", "computeRadix",
                new Class<?>[]{int[].class, int[].class, int[].class, int.class, int.class}, f0, f1, f, mf, fft);
    }

    /**
     * Arguments are reordered to the target's parameter order, as in subsetSums passing size last.
     * Here FIELD_BITS, 8, is appended as the final argument.
     */
    public static void fftRec(int[] w, int[] f, int coefficients, int m, int mf, int[] betas, int fft) {
        PqcInternals.callStatic(PqcInternals.HQC + "FastFourierTransform", "computeFFTRec",
                new Class<?>[]{int[].class, int[].class, int.class, int.class, int.class, int[].class, int.class, int.class},
                w, f, coefficients, m, mf, betas, fft, FIELD_BITS);
    }
}
