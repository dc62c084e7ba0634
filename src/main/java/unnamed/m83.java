package unnamed;

import java.security.SecureRandom;

/** bcprov's MayoKeyGenerationParameters (R8 name): the randomness and the parameters (c). */
public class m83 extends KeyGenParams {
    public final p83 c;

    public m83(SecureRandom random, p83 parameters) {
        super(256, random);
        this.c = parameters;
    }
}
