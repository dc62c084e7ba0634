package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/** bcprov's ECDomainParameters under the name the TLS EC domain copy uses (a DomainParameters). */
public class ECConfig extends DomainParameters {
    public ECConfig(ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
    }
}
