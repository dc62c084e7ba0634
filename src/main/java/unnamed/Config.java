package unnamed;

import java.math.BigInteger;

/** BouncyCastle's RSAKeyParameters (R8 name): a private or public RSA key, modulus and exponent. */
public class Config extends FlaggedOption {
    public final BigInteger modulus;
    public final BigInteger exponent;
    public final boolean isInternal;
    /** R8 merged Coil's disk cache editor config into it: the key its entries are stored under. */
    public Object key;

    public Config(boolean isPrivate, BigInteger modulus, BigInteger exponent, boolean isInternal) {
        super(isPrivate);
        this.modulus = modulus;
        this.exponent = exponent;
        this.isInternal = isInternal;
    }
}
