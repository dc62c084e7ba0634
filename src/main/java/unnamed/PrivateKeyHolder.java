package unnamed;

/** X25519 public key parameters (R8 name): the 32 key bytes read from data at offset. */
public final class PrivateKeyHolder implements Cipher2 {
    public final byte[] data = new byte[32];

    public PrivateKeyHolder(byte[] data, int offset) {
        System.arraycopy(data, offset, this.data, 0, 32);
    }
}
