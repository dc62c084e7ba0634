package unnamed;

/** BouncyCastle's AEADParameters (R8 name): key, tag size in bits, nonce and associated text. */
public class AeadParams implements Cipher2 {
    public final HMacKey key;
    public final int macSize;
    public final byte[] nonce;
    public final byte[] associatedText;

    public AeadParams(HMacKey key, int macSize, byte[] nonce, byte[] associatedText) {
        this.key = key;
        this.macSize = macSize;
        this.nonce = nonce;
        this.associatedText = associatedText;
    }
}
