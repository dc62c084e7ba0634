/*
 * Key-generation parameters that keep a ParameterSet next to the SecureRandom. The SecureRandom is
 * passed to KeyGenParams along with -1.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomGenerator extends KeyGenParams {
    public final ParameterSet config;

    public SecureRandomGenerator(SecureRandom random, ParameterSet config) {
        super(-1, random);
        this.config = config;
    }
}
