package unnamed;

/** What an AeadEncryptor encapsulates against: the key's context and its bytes. */
public final class EncryptionRequest {
    public final Object context;
    public final byte[] payload;

    public EncryptionRequest(Object context, byte[] payload) {
        this.context = context;
        this.payload = payload;
    }
}
