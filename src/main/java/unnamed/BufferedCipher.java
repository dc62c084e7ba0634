package unnamed;

/** BouncyCastle's AEADCipher (R8 name): a cipher with associated data and a tag. */
public interface BufferedCipher {
    void init(boolean forEncryption, Cipher2 params);

    int getOutputSize(int len);

    void updateAad(byte[] in, int off, int len);

    int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);

    int doFinal(byte[] out, int outOff) throws InvalidCipherException;
}
