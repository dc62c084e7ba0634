package unnamed;

/** BouncyCastle's KeyParameter (R8 name): a copy of the key bytes. */
public class HMacKey implements Cipher2 {
    public final byte[] key;

    public HMacKey(byte[] key) {
        this(key, 0, key.length);
    }

    public HMacKey(byte[] key, int keyOff, int keyLen) {
        this.key = new byte[keyLen];
        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }
}
