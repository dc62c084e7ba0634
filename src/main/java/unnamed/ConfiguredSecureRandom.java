/*
 * Pairs a SecureRandom with a GeneratorConfig, passing 0 and the random up to the parent
 * parameters.
 */
package unnamed;

import java.security.SecureRandom;

public final class ConfiguredSecureRandom extends SecureRandomParameters {
    public final GeneratorConfig config;

    public ConfiguredSecureRandom(SecureRandom random, GeneratorConfig config) {
        super(0, random);
        this.config = config;
    }
}
