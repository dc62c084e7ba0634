package unnamed;

import java.security.SecureRandom;

/** bctls's crypto provider (R8 name), as the EC domain copy keeps it: its randomness. */
public abstract class Provider3 {
    public SecureRandom random;

    /** BcTlsCrypto.createDigest: the digest of a crypto hash algorithm (MD5, SHA-1, SHA-224 … SHA-512). */
    public static Digest2 K0(int cryptoHashAlgorithm) {
        switch (cryptoHashAlgorithm) {
            case 1:
                return new Md5Digest();
            case 2:
                return new Sha1Digest();
            case 3:
                return new Sha224Digest();
            case 4:
                return new Sha256Digest();
            case 5:
                return new Sha384Digest();
            case 6:
                return new Sha512Digest();
            default:
                throw new IllegalArgumentException("invalid CryptoHashAlgorithm: " + cryptoHashAlgorithm);
        }
    }
}
