package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's DHKeyGenerationParameters (R8 name): the random and the DH domain. */
public final class DhKeyParams {
    public final SecureRandom random;
    public final DomainParams domain;

    public DhKeyParams(SecureRandom random, DomainParams domain) {
        this.random = random;
        this.domain = domain;
    }
}
