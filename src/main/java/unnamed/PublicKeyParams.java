package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DSAPublicKeyParameters (R8 name): the public y over its GroupParams. */
public class PublicKeyParams extends BaseResource {
    public final BigInteger y;

    public PublicKeyParams(BigInteger y, GroupParams params) {
        super(params, false);
        this.y = y;
    }
}
