/*
 * Holds a private EC value with its domain, marking the key private through the base constructor.
 */
package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ECPrivateKeyParameters (R8 name). */
public class EcPrivateKey extends EcKeyBase {
    public final BigInteger secret;

    public EcPrivateKey(BigInteger secret, EcDomainParams domain) {
        super(true, domain);
        this.secret = secret;
    }
}
