/*
 * A mutable KeySpec with four public BigInteger fields that stay null until the caller assigns
 * them.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public final class RsaPrivateCrtKeyData implements KeySpec {
    public BigInteger privateExponent;
    public BigInteger primeP;
    public BigInteger primeQ;
    public BigInteger crtCoefficient;
}
