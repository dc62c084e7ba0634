package unnamed;

/** bcprov's Ed25519Signer (R8 name), by kind. init keeps the mode and key. */
public final class jo4 {
    public final byte flags;
    public final int kind;
    public boolean forSigning;
    public ue1 key;

    public jo4(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    public void init(boolean forSigning, ue1 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
