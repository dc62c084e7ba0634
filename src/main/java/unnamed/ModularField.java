package unnamed;

/** BouncyCastle's HQC GF2PolynomialCalculator (R8 name): products in GF(2)[x]/(x^n − 1), n bits in 64-bit words. */
public class ModularField {
    public final int n;

    public ModularField(int n) {
        this.n = n;
    }

    /** out = a·b mod x^n − 1. */
    public void multiply(long[] out, long[] a, long[] b) {
        int words = (n + 63) >>> 6;
        long[] product = new long[2 * words + 1];
        for (int i = 0; i < n; i++) {
            if ((a[i >>> 6] >>> (i & 63) & 1L) != 0) {
                for (int j = 0; j < n; j++) {
                    if ((b[j >>> 6] >>> (j & 63) & 1L) != 0) {
                        int k = (i + j) % n;
                        product[k >>> 6] ^= 1L << (k & 63);
                    }
                }
            }
        }
        System.arraycopy(product, 0, out, 0, Math.min(words, out.length));
    }

    /** out = a + b (XOR). */
    public static void add(long[] out, long[] a, long[] b) {
        for (int i = 0; i < out.length; i++) {
            out[i] = a[i] ^ b[i];
        }
    }
}
