package unnamed;

import java.math.BigInteger;

/**
 * The OAEP copy's public key (R8 name): the RSA key with its digest's name, the key size in bits,
 * the hash length and the trailer.
 */
public class RsaParameters extends RsaKey {
    public final String digestSpec;
    public final int bitLength;
    public final HashLength keyParams;
    public final int trailer;

    public RsaParameters(BigInteger modulus, BigInteger exponent, String digestSpec, int hashLength, int trailer) {
        super(modulus, exponent);
        this.digestSpec = digestSpec;
        this.bitLength = modulus.bitLength();
        this.keyParams = new HashLength(hashLength);
        this.trailer = trailer;
    }

    public int getTrailer() {
        return trailer;
    }

    /** The digest's output length in bytes. */
    public static final class HashLength {
        public final int hashLength;

        public HashLength(int hashLength) {
            this.hashLength = hashLength;
        }
    }
}
