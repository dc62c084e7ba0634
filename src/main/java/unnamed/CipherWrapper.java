package unnamed;

/** BouncyCastle's Wrapper (key wrap engines) as the GOST 28147 wrap copy implements it. */
public interface CipherWrapper {
    void init(boolean forWrapping, Cipher2 params);

    String getAlgorithmName();

    byte[] encryptAndMac(byte[] input, int length);

    byte[] decryptAndVerify(byte[] input, int length);
}
