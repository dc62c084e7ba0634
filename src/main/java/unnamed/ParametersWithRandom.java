package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's ParametersWithRandom (R8 name): parameters and the random source to use with them. */
public class ParametersWithRandom extends KeyParams {
    public final KeyParams parameters;
    public final SecureRandom random;

    public ParametersWithRandom(KeyParams parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
