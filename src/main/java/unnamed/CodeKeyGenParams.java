package unnamed;

import java.security.SecureRandom;

/** bcprov's McElieceCCA2KeyGenerationParameters: the randomness (its parameters are not read). */
public class CodeKeyGenParams extends KeyGenParams {
    public CodeKeyGenParams(SecureRandom random) {
        super(128, random);
    }
}
