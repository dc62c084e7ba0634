package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/** BouncyCastle's SHAKEDigest (R8 name): the real one. */
public class XofDigest extends SHAKEDigest {
    public XofDigest(int bitLength) {
        super(bitLength);
    }
}
