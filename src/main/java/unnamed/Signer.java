package unnamed;

/** BouncyCastle's Signer (R8 name): signs or verifies the bytes fed to it. */
public interface Signer {
    void init(boolean forSigning, KeyParams params);

    void update(byte b);

    void update(byte[] input, int off, int len);

    byte[] generateSignature() throws InvalidCipherException;

    boolean verifySignature(byte[] signature);
}
