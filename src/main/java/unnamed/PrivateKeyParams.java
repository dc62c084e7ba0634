package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DSAPrivateKeyParameters (R8 name): the secret x over its GroupParams. */
public class PrivateKeyParams extends BaseResource {
    public final BigInteger x;

    public PrivateKeyParams(BigInteger x, GroupParams params) {
        super(params, true);
        this.x = x;
    }
}
