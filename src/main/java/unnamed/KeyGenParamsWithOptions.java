/*
 * Passes 256 and the random source to KeyGenParams and keeps KeyOptions alongside.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyGenParamsWithOptions extends KeyGenParams {
    public final KeyOptions options;

    public KeyGenParamsWithOptions(SecureRandom secureRandom, KeyOptions options) {
        super(256, secureRandom);
        this.options = options;
    }
}
