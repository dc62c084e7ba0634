package unnamed;

import java.security.SecureRandom;

/** bcprov's ECKeyGenerationParameters: the randomness and the domain of an EC key generation. */
public class KeyGenParameters extends KeyGenParams {
    public final DomainParameters domain;

    public KeyGenParameters(DomainParameters domain, SecureRandom random) {
        super(domain.order.bitLength(), random);
        this.domain = domain;
    }
}
