package unnamed;

import java.math.BigInteger;

/** bcprov's ECPrivateKeyParameters (R8 name): the scalar (q). */
public abstract class vc1 extends jc1 {
    public BigInteger q;
}
