package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/** BouncyCastle's ECDomainParameters (R8 name): curve, base point and its order. */
public class EcDomainParams {
    public final ECCurve curve;
    public final ECPoint generator;
    public final BigInteger order;

    public EcDomainParams(ECCurve curve, ECPoint generator, BigInteger order) {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
    }
}
