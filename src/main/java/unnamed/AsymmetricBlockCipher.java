package unnamed;

/** BouncyCastle's AsymmetricBlockCipher (R8 name) as the generic signer in CryptoEngine calls it. */
public interface AsymmetricBlockCipher {
    void init(boolean forEncryption, Cipher2 params);

    byte[] processBlock(byte[] in, int off, int len) throws InvalidCipherException;
}
