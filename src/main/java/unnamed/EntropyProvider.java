package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's BasicEntropySourceProvider (R8 name): entropy drawn from a SecureRandom. */
public final class EntropyProvider {
    public final SecureRandom random;

    public EntropyProvider(SecureRandom random) {
        this.random = random;
    }
}
