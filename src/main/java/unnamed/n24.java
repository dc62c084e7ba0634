package unnamed;

import java.security.SecureRandom;

/** bcprov's ParametersWithRandom (R8 name): the random (c) and the parameters (d). */
public class n24 implements cd0 {
    public final SecureRandom c;
    public final cd0 d;

    public n24(cd0 parameters, SecureRandom random) {
        this.c = random;
        this.d = parameters;
    }
}
