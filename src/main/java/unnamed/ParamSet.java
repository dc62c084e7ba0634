package unnamed;

/**
 * bcprov's FrodoEngine as the FrodoKEM key pair generator copy drives it: its sizes, its SHAKE,
 * its matrix generator and the matrix arithmetic mod q.
 */
public abstract class ParamSet {
    /** nbar, the second dimension of the secret and error matrices. */
    public static final int NBAR = 8;

    public int dimension;
    public int seedSize;
    public int noiseSeedSize;
    public int hashSize;
    public int publicKeySize;
    public int privateKeySize;
    public ShakeXof xof;
    /** The matrix A generator (a BranchBase). */
    public Object matrixGenerator;

    /** The n1 x n2 matrix sampled from the noise samples at offset. */
    public abstract short[] sampleMatrix(short[] samples, int offset, int n1, int n2);

    /** a * s: an n1 x m1 matrix times an m1 x n2 one (here m1 = n1). */
    public abstract short[] multiply(short[] a, int n1, int m1, short[] s, int n2);

    /** a + b, n1 x n2, mod q. */
    public abstract short[] add(short[] a, short[] b, int n1, int n2);

    /** The packed encoding of a matrix. */
    public abstract byte[] pack(short[] matrix);

    /** The transpose of an NBAR x n matrix (n x NBAR). */
    public static short[] transpose(short[] x, int n) {
        short[] result = new short[NBAR * n];
        for (int i = 0; i < NBAR; i++) {
            for (int j = 0; j < n; j++) {
                result[j * NBAR + i] = x[i * n + j];
            }
        }
        return result;
    }
}
