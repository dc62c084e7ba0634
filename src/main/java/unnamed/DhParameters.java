package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DHParameters (R8 name): prime, generator, subgroup order and private value length. */
public class DhParameters implements Cipher2 {
    public final BigInteger p;
    public final BigInteger g;
    public final BigInteger q;
    public final int l;

    public DhParameters(BigInteger p, BigInteger g, BigInteger q, int l) {
        this.p = p;
        this.g = g;
        this.q = q;
        this.l = l;
    }
}
