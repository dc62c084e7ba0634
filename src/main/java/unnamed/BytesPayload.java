package unnamed;

/**
 * data holds the result of ByteReverser.reverse, not the input in its given order.
 */
public final class BytesPayload extends FlaggedOption {
    public final byte[] data;
    public final SenderAddress senderAddress;

    public BytesPayload(SenderAddress senderAddress, byte[] data) {
        super(true);
        this.data = ByteReverser.reverse(data);
        this.senderAddress = senderAddress;
    }
}
