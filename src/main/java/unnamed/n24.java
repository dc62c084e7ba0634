package unnamed;

import java.security.SecureRandom;

/** bcprov's ParametersWithRandom (R8 name): the random (c) and the parameters (d); the SPHINCS+ signer copy reads them as random and parameters. */
public class n24 implements cd0 {
    public final SecureRandom c;
    public final cd0 d;
    public final SecureRandom random;
    public final Cipher2 parameters;

    public n24(cd0 parameters, SecureRandom random) {
        this.c = random;
        this.d = parameters;
        this.random = random;
        this.parameters = parameters;
    }
}
