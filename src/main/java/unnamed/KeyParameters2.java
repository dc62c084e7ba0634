package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAKeyParameters;

/** BouncyCastle's RSAKeyParameters (R8 name), as the TLS RSA encryptor passes them on. */
public class KeyParameters2 extends RSAKeyParameters implements Cipher2 {
    public KeyParameters2(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate, modulus, exponent);
    }
}
