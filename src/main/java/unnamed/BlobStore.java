package unnamed;

public interface BlobStore {
    /**
     * May fail with a TLS alert or a crypto exception.
     */
    Secret getResult() throws TlsFatalAlert, CryptoException;

    byte[] getBytes();

    void setBytes(byte[] entries);

    /** generateEphemeral under the name the PSK key exchange copy calls: this side's public value. */
    default byte[] a() {
        return getBytes();
    }
}
