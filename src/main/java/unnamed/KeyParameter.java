package unnamed;

/** BouncyCastle's KeyParameter as the SPHINCS+ copy names it (HMacKey under another name). */
public class KeyParameter extends HMacKey {
    public KeyParameter(byte[] key) {
        super(key);
    }
}
