/*
 * KeyGenParams subclass built from a strength and a SecureRandom, with a mutable params field that
 * starts null.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomKeyGenerator extends KeyGenParams {
    public KeyParamSet params;

    public RandomKeyGenerator(int strength, SecureRandom random) {
        super(strength, random);
    }
}
