/*
 * Pairs cipher parameters with the SecureRandom a cipher should draw from; both are stored as
 * given.
 */
package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's ParametersWithRandom (R8 name). */
public class RandomizedParams implements Cipher2 {
    public final Cipher2 parameters;
    public final SecureRandom random;

    public RandomizedParams(Cipher2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
