package unnamed;

import java.security.SecureRandom;

/** A SecureRandom (R8 name) the DRBG copy seeds from. */
public class SeededRandom extends SecureRandom {
}
