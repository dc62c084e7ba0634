package unnamed;

import java.security.SecureRandom;

/** KeyGenParams under the name some copies use. */
public abstract class RandomParams extends KeyGenParams {
    public RandomParams(int bitLength, SecureRandom random) {
        super(bitLength, random);
    }
}
