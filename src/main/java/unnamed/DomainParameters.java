package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/** bcprov's ECDomainParameters as the EC key pair generator copies read it: curve, order, generator. */
public class DomainParameters extends ECDomainParameters implements Cipher2 {
    public final ECCurve curve;
    public final BigInteger order;
    public final ECPoint generator;

    public DomainParameters(ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
        this.curve = getCurve();
        this.order = getN();
        this.generator = getG();
    }
}
