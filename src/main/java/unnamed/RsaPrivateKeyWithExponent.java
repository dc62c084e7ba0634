/*
 * A private key that also exposes the RSA private exponent d as a BigInteger.
 */
package unnamed;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface RsaPrivateKeyWithExponent extends AsymmetricKey, PrivateKey {
    BigInteger getD();
}
