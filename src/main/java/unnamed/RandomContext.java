package unnamed;

import java.security.SecureRandom;

/** bctls's JcaTlsCrypto (R8 name), as the AEAD cipher copy reads it: the crypto's random source. */
public abstract class RandomContext {
    public SecureRandom secureRandom;

    /** createRSAEncryptionCipher. */
    public abstract javax.crypto.Cipher newCipher() throws java.security.GeneralSecurityException;

    /** createSecret: a TLS secret holding [data]. */
    public abstract Secret wrap(byte[] data);
}
