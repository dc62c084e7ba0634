package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DHPublicKeyParameters (R8 name): y and the domain parameters. */
public final class EcPublicKey implements DecodedResult {
    public final BigInteger y;
    public final DomainParams domain;

    public EcPublicKey(BigInteger y, DomainParams domain) {
        this.y = y;
        this.domain = domain;
    }
}
