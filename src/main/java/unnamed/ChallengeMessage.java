package unnamed;

/** "challenge" of the JSON-framed pairing protocol (MessageCodec): the receiver's salt, highest payload version and public key. */
public final class ChallengeMessage extends SignalingMessage {
    public final byte[] salt;
    public final int maxPayloadVersion;
    public final byte[] publicKey;

    public ChallengeMessage(byte[] salt, int maxPayloadVersion, byte[] publicKey) {
        this.salt = salt;
        this.maxPayloadVersion = maxPayloadVersion;
        this.publicKey = publicKey;
    }
}
