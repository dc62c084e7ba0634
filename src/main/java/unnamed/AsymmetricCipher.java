package unnamed;

/** BouncyCastle's AsymmetricBlockCipher (R8 name): a public-key block transform. */
public interface AsymmetricCipher {
    void init(boolean forEncryption, KeyParams params);

    byte[] processBlock(byte[] in, int off, int len);
}
