package unnamed;

import java.math.BigInteger;

/** BouncyCastle's RSAKeyParameters as the OAEP copy types its key (R8 name): an RSA modulus and exponent. */
public abstract class RsaKey implements Cipher2 {
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
