package unnamed;

import java.math.BigInteger;

/** BouncyCastle's RSAKeyParameters (R8 name): an RSA modulus and exponent (public or private). */
public class Params extends KeyParams {
    public final BigInteger modulus;
    public final BigInteger exponent;

    public Params(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
