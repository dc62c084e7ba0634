package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's ParametersWithRandom as the OAEP and GF(16) signer copies name it (R8 name). */
public final class RandomizedParameters implements Cipher2 {
    public final Cipher2 parameters;
    public final SecureRandom random;

    public RandomizedParameters(Cipher2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
