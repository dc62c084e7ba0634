package unnamed;

import java.math.BigInteger;

/**
 * bctls's TlsSRP6Server.calculateSecret as R8 shaped it (R8 name; ContextWrapper2's JCA SRP role): the shared
 * secret from the peer's public value.
 */
public interface SrpSecret {
    BigInteger computeModPow(BigInteger peerValue);
}
