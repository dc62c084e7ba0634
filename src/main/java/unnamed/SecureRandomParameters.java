package unnamed;

import java.security.SecureRandom;

/** KeyGenParams under the name some copies use. */
public abstract class SecureRandomParameters extends KeyGenParams {
    public SecureRandomParameters(int bitLength, SecureRandom random) {
        super(bitLength, random);
    }
}
