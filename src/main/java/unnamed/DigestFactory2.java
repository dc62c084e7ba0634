/*
 * Supplies SHA3 digests at 224, 256, 384 and 512 bits, and builds a table of digest names when the
 * class is first loaded. The static block constructs each fixed-name digest in turn. It then calls
 * the SHA3 factories and two SHAKE instances only to read their algorithm names as keys, pairing
 * each name with an entry object built from a small int.
 */
package unnamed;

import java.util.HashMap;

public abstract class DigestFactory2 {
    public static final int ZERO;

    public static Sha3Digest newSha3_512() {
        return new Sha3Digest(512);
    }

    public static Sha3Digest newSha3_384() {
        return new Sha3Digest(384);
    }

    public static Sha3Digest newSha3_256() {
        return new Sha3Digest(256);
    }

    public static Sha3Digest newSha3_224() {
        return new Sha3Digest(224);
    }

    static {
        ZERO = 0;
        // Keys are algorithm-name strings; a HashMap keeps only the last value put under equal
        // keys, so each digest's name must differ for its entry to stay in the table.
        HashMap digestOidsMap = new HashMap();
        new Md5Digest();
        digestOidsMap.put("MD5", new DigestIdentifier(26));
        new Sha1Digest();
        digestOidsMap.put("SHA-1", new DigestFactoryEntry(27));
        new Sha224Digest();
        digestOidsMap.put("SHA-224", new DigestIdentifier(27));
        new Sha256Digest();
        digestOidsMap.put("SHA-256", new DigestFactoryEntry(28));
        new Sha384Digest();
        digestOidsMap.put("SHA-384", new DigestIdentifier(28));
        new Sha512Digest();
        digestOidsMap.put("SHA-512", new DigestFactoryEntry(29));
        digestOidsMap.put(newSha3_224().getAlgorithmName(), new DigestIdentifier(29));
        digestOidsMap.put(newSha3_256().getAlgorithmName(), new DigestEntry(0));
        digestOidsMap.put(newSha3_384().getAlgorithmName(), new ProtocolUtils(0));
        digestOidsMap.put(newSha3_512().getAlgorithmName(), new DigestFactoryEntry(25));
        digestOidsMap.put(new ShakeXof(128).getAlgorithmName(), new DigestIdentifier(25));
        digestOidsMap.put(new ShakeXof(256).getAlgorithmName(), new DigestFactoryEntry(26));
    }
}
