/*
 * Pairs a byte array with the Cipher2 it belongs to, and is itself a Cipher2. The array reference
 * is stored as given.
 */
package unnamed;

public final class EncryptedPayload implements Cipher2 {
    public final byte[] data;
    public final Cipher2 source;

    public EncryptedPayload(Cipher2 cipher, byte[] data) {
        this.source = cipher;
        this.data = data;
    }
}
