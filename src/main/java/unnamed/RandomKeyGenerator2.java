/*
 * Key-generation parameters fixed at 256, using the given SecureRandom or
 * ProviderInit.defaultRandom() when that is null, plus the stored KeyParams.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomKeyGenerator2 extends KeyGenParams {

    public final KeyParams keyParams;

    public RandomKeyGenerator2(SecureRandom secureRandom, KeyParams keyParams) {
        super(256, secureRandom == null ? ProviderInit.defaultRandom() : secureRandom);
        this.keyParams = keyParams;
    }
}
