package unnamed;

/** bcprov's Ed448Signer (R8 name): its context. init keeps the mode and key. */
public final class q30 {
    public final byte[] context;
    public boolean forSigning;
    public xe1 key;

    public q30(byte[] context) {
        this.context = context;
    }

    public void init(boolean forSigning, xe1 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
