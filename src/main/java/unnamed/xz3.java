package unnamed;

/** bcprov's PSSSigner (R8 name): mask generator, digest and salt length. init keeps the mode and key. */
public final class xz3 {
    public final wh2 maskGenerator;
    public final p41 digest;
    public final int saltLength;
    public boolean forSigning;
    public to4 key;

    public xz3(wh2 maskGenerator, p41 digest, int saltLength) {
        this.maskGenerator = maskGenerator;
        this.digest = digest;
        this.saltLength = saltLength;
    }

    public void init(boolean forSigning, to4 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
