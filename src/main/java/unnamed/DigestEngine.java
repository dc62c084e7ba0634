/*
 * A SHA3Digest that passes its bit length unchanged to the parent constructor.
 */
package unnamed;

import org.bouncycastle.crypto.digests.SHA3Digest;

/** bcprov's SHA3Digest (R8 name). */
public final class DigestEngine extends SHA3Digest {
    public DigestEngine(int bitLength) {
        super(bitLength);
    }
}
