package unnamed;

import java.io.IOException;

/** bctls's TlsAEADCipherImpl (R8 name), as CryptoEngine implements it: key, nonce and one sealed or opened record. */
public interface AeadEngine {
    int getOutputSize(int inputLength);

    void setNonce(byte[] nonce, int macSize) throws IOException;

    void feedAad(byte[] key, int keyOff, int keyLen);

    int processPacket(int inputOffset, int inputLength, int outputOffset, byte[] additionalData, byte[] input, byte[] output) throws IOException;
}
