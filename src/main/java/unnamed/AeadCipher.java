package unnamed;

import java.io.IOException;

/** bctls's TlsAEADCipherImpl (R8 name): an AEAD cipher the TLS record layer keys, starts and runs. */
public interface AeadCipher {
    void setKey(byte[] key, int offset, int length);

    void init(byte[] nonce, int tagLength);

    int getOutputSize(int inputLength);

    int doFinal(int inputOffset, int inputLength, int outputOffset, byte[] aad, byte[] input, byte[] output) throws IOException;
}
