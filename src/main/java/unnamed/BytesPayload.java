package unnamed;

/**
 * data holds a copy of the input (ByteReverser.reverse is bcprov's Arrays.clone).
 */
public final class BytesPayload extends FlaggedOption {
    public final byte[] data;
    public final SenderAddress senderAddress;
    /** The parameter set when it is SNOVA's (the SNOVA signer copy reads it). */
    public final SeedParams source;

    public BytesPayload(SenderAddress senderAddress, byte[] data) {
        super(true);
        this.data = ByteReverser.reverse(data);
        this.senderAddress = senderAddress;
        this.source = senderAddress instanceof SeedParams ? (SeedParams) senderAddress : null;
    }
}
