package unnamed;

/** BouncyCastle's Signer (R8 name): a signature over the bytes fed in. */
public interface SignerEngine {
    void init(boolean forSigning, Cipher2 parameters);

    void update(byte b);

    void update(byte[] in, int off, int len);

    byte[] generateSignature() throws InvalidCipherException;

    boolean verifySignature(byte[] signature);
}
