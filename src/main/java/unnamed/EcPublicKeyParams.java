package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/** BouncyCastle's ECPublicKeyParameters (R8 name, as the ECNR signer in CryptoEngine uses it): Q, normalised, on its domain. */
public class EcPublicKeyParams extends EcKeyBase {
    public final AffinePoint point;

    public EcPublicKeyParams(ECPoint point, EcDomainParams domain) {
        super(false, domain);
        this.point = new BcPoint(point.normalize());
    }
}
