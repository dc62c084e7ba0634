/*
 * Holds a code-based private key's parameters in public final fields that the constructor sets
 * once, in argument order, and no method changes afterwards.
 */
package unnamed;

/** bcprov's McElieceCCA2PrivateKeyParameters: n, k, the field, the Goppa polynomial, the permutations and the matrix. */
public final class CodePrivateKey implements Cipher2 {
    public final int n;
    public final int k;
    public final BinaryField field;
    public final FieldPolynomial goppaPoly;
    public final ColumnPermutation p1;
    public final ColumnPermutation p2;
    public final BinaryMatrix matrix;

    /**
     * Stores each argument as it is given, without checks, so null parts and any values of n and k
     * are accepted.
     */
    public CodePrivateKey(int n, int k, BinaryField field, FieldPolynomial goppaPoly, ColumnPermutation p1,
            ColumnPermutation p2, BinaryMatrix matrix) {
        this.n = n;
        this.k = k;
        this.field = field;
        this.goppaPoly = goppaPoly;
        this.p1 = p1;
        this.p2 = p2;
        this.matrix = matrix;
    }
}
