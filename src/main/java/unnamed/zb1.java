package unnamed;

import java.math.BigInteger;

/** bcprov's ECDomainParameters (R8 name): the generator (q) and the order (x). */
public class zb1 {
    public sc1 q;
    public BigInteger x;
}
