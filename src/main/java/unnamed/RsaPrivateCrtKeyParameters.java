/*
 * RSA private key in Chinese remainder form. The modulus and public exponent go to the base class
 * with a true flag. The private exponent, both primes, their exponents and the CRT coefficient are
 * kept here. No relation between the values is checked.
 */
package unnamed;

import java.math.BigInteger;

public final class RsaPrivateCrtKeyParameters extends Config {
    public final BigInteger crtCoefficient;
    public final BigInteger primeExponentP;
    public final BigInteger primeExponentQ;
    public final BigInteger primeP;
    public final BigInteger primeQ;
    public final BigInteger privateExponent;

    public RsaPrivateCrtKeyParameters(BigInteger modulus, BigInteger privateExponent, BigInteger publicExponent, BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP, BigInteger primeExponentQ, BigInteger crtCoefficient, boolean z) {
        super(true, modulus, publicExponent, z);
        this.privateExponent = privateExponent;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }
}
