package unnamed;

/** bcprov's DSADigestSigner (R8 name): kind, k calculator and digest. init keeps the mode and key. */
public final class fy {
    public final int kind;
    public final jt6 calculator;
    public final p41 digest;
    public boolean forSigning;
    public yc1 key;

    public fy(int kind, jt6 calculator, p41 digest) {
        this.kind = kind;
        this.calculator = calculator;
        this.digest = digest;
    }

    public void init(boolean forSigning, yc1 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
