package unnamed;

import org.bouncycastle.crypto.digests.SHA3Digest;

/** BouncyCastle's SHA3Digest (R8 name): the real one. */
public class HashDigest extends SHA3Digest {
    public HashDigest(int bitLength) {
        super(bitLength);
    }
}
