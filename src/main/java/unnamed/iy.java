/*
 * Maps an integer hash-algorithm code to a new BouncyCastle digest and wraps it in BcDigest, which
 * passes each call straight on to that digest. Codes 1 to 8 pick MD5, SHA-1, SHA-224, SHA-256,
 * SHA-384, SHA-512, SM3 and GOST 34.11-2012 (256-bit). Any other code throws before anything is
 * built.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SM3Digest;

/** bctls's BcTlsCrypto (R8 name): its digest factory, handing on to bcprov's digests. */
public abstract class iy {
    /** createDigest(cryptoHashAlgorithm). */
    public static p41 K0(int cryptoHashAlgorithm) {
        // Each call builds a fresh digest, so two wrappers returned by separate calls never share
        // hashing state.
        Digest digest;
        switch (cryptoHashAlgorithm) {
            case 1:
                digest = new MD5Digest();
                break;
            case 2:
                digest = new SHA1Digest();
                break;
            case 3:
                digest = new SHA224Digest();
                break;
            case 4:
                digest = new SHA256Digest();
                break;
            case 5:
                digest = new SHA384Digest();
                break;
            case 6:
                digest = new SHA512Digest();
                break;
            case 7:
                digest = new SM3Digest();
                break;
            case 8:
                digest = new GOST3411_2012_256Digest();
                break;
            // Zero, negative and unknown codes all end here; for example, 9 gives the message
            // "invalid CryptoHashAlgorithm: 9".
            default:
                throw new IllegalArgumentException("invalid CryptoHashAlgorithm: " + cryptoHashAlgorithm);
        }
        // One wrapper satisfies both p41 and Digest2, so callers typed against either interface
        // can use the same object.
        return new BcDigest(digest);
    }

    /** bcprov's digest as both R8 names of its interface. */
    static final class BcDigest implements p41, Digest2 {
        private final Digest digest;

        BcDigest(Digest digest) {
            this.digest = digest;
        }

        @Override
        public String getAlgorithmName() {
            return digest.getAlgorithmName();
        }

        @Override
        public int getDigestSize() {
            return digest.getDigestSize();
        }

        @Override
        public void update(byte in) {
            digest.update(in);
        }

        @Override
        public void update(byte[] in, int inOff, int len) {
            digest.update(in, inOff, len);
        }

        /**
         * Writes getDigestSize() bytes starting at outOff and returns that count. BouncyCastle
         * digests reset themselves after doFinal, so the wrapper can hash new input without a
         * reset() call.
         */
        @Override
        public int doFinal(byte[] out, int outOff) {
            return digest.doFinal(out, outOff);
        }

        @Override
        public void reset() {
            digest.reset();
        }
    }
}
