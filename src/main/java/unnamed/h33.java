package unnamed;

/** bcprov's MLDSASigner (R8 name). init keeps the mode and key. */
public final class h33 {
    public boolean forSigning;
    public f33 key;

    public void init(boolean forSigning, f33 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
