package unnamed;

import java.security.SecureRandom;

/** bcprov's SNTRUPrimeKeyGenerationParameters: the randomness and the parameter set. */
public class NtruKeyParams extends KeyGenParams {
    public final NtruParameters parameters;

    public NtruKeyParams(SecureRandom random, NtruParameters parameters) {
        super(256, random);
        this.parameters = parameters;
    }
}
