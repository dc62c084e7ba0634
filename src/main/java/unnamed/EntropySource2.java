package unnamed;

/** BouncyCastle's EntropySource of a provider (R8 name): bits per call and a kind. */
public final class EntropySource2 {
    public final EntropyProvider provider;
    public final int bits;
    public final int kind;

    public EntropySource2(EntropyProvider provider, int bits, int kind) {
        this.provider = provider;
        this.bits = bits;
        this.kind = kind;
    }
}
