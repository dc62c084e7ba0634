package unnamed;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;

/** bcprov's ECPublicKeyParameters under the name the EC key pair generator copy uses. */
public class PublicKeyParameters extends ECPublicKeyParameters implements Cipher2 {
    public PublicKeyParameters(ECPoint q, DomainParameters parameters) {
        super(q, parameters);
    }
}
