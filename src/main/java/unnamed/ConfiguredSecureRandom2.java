/*
 * Holds a ParamsHolder alongside the SecureRandom that it passes, together with -1, to
 * KeyGenParams.
 */
package unnamed;

import java.security.SecureRandom;

public final class ConfiguredSecureRandom2 extends KeyGenParams {
    public final ParamsHolder seedSource;

    public ConfiguredSecureRandom2(ParamsHolder seedSource, SecureRandom random) {
        super(-1, random);
        this.seedSource = seedSource;
    }
}
