package unnamed;

import java.security.SecureRandom;

/** bctls's crypto provider (R8 name), as the EC domain copy keeps it: its randomness. */
public abstract class Provider3 {
    public SecureRandom random;
}
