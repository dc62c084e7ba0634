package unnamed;

import java.security.SecureRandom;

/** bcprov's FrodoKeyGenerationParameters: the randomness and the FrodoKEM parameters. */
public class KeyEngine extends KeyGenParams {
    public final FrodoParameters parameters;

    public KeyEngine(SecureRandom random, FrodoParameters parameters) {
        super(256, random);
        this.parameters = parameters;
    }
}
