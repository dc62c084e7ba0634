package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's KeyGenerationParameters (R8 name): the randomness and strength of a key generation. */
public class KeyGenParams {
    public final SecureRandom random;
    public final int bitLength;

    public KeyGenParams(int bitLength, SecureRandom random) {
        this.random = random;
        this.bitLength = bitLength;
    }
}
