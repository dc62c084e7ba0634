package unnamed;

import java.security.SecureRandom;

/** bcprov's SnovaKeyGenerationParameters: the randomness and the parameter set. */
public class SnovaKeyGenParams extends KeyGenParams {
    public final SnovaParams params;

    public SnovaKeyGenParams(SecureRandom random, SnovaParams params) {
        super(256, random);
        this.params = params;
    }
}
