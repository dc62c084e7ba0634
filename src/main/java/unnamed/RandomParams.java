package unnamed;

import java.security.SecureRandom;

/**
 * KeyGenParams under the name some copies use; also BouncyCastle's ParametersWithRandom (R8
 * merged them): cipher parameters with the randomness to use.
 */
public class RandomParams extends KeyGenParams implements Cipher2 {
    public final Cipher2 parameters;

    public RandomParams(int bitLength, SecureRandom random) {
        super(bitLength, random);
        this.parameters = null;
    }

    public RandomParams(Cipher2 parameters, SecureRandom random) {
        super(0, random);
        this.parameters = parameters;
    }
}
