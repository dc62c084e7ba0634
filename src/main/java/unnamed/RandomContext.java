package unnamed;

import java.security.SecureRandom;

/** bctls's JcaTlsCrypto (R8 name), as the AEAD cipher copy reads it: the crypto's random source. */
public class RandomContext {
    public SecureRandom secureRandom;
}
