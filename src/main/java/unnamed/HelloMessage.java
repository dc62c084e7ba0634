package unnamed;

/** "hello" of the JSON-framed pairing protocol (MessageCodec): the sender's public key, device name and highest payload version. */
public final class HelloMessage extends SignalingMessage {
    public final byte[] publicKey;
    public final String device;
    public final int maxPayloadVersion;

    public HelloMessage(byte[] publicKey, String device, int maxPayloadVersion) {
        this.publicKey = publicKey;
        this.device = device;
        this.maxPayloadVersion = maxPayloadVersion;
    }
}
