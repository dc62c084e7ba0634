package unnamed;

/** bcprov's McElieceCCA2PublicKeyParameters: code length n, error capacity t and the public matrix. */
public final class CodePublicKey implements Cipher2 {
    public final int n;
    public final int t;
    public final BinaryMatrix matrixG;

    public CodePublicKey(int n, int t, BinaryMatrix matrixG) {
        this.n = n;
        this.t = t;
        this.matrixG = matrixG;
    }
}
