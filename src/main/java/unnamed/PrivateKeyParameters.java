package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

/** bcprov's ECPrivateKeyParameters under the name the EC key pair generator copy uses. */
public class PrivateKeyParameters extends ECPrivateKeyParameters implements Cipher2 {
    public PrivateKeyParameters(BigInteger d, DomainParameters parameters) {
        super(d, parameters);
    }
}
