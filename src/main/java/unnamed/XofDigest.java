package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/** BouncyCastle's SHAKEDigest (R8 name): the real one. */
public class XofDigest extends SHAKEDigest {
    public XofDigest(int bitLength) {
        super(bitLength);
    }

    /** Falcon's SHAKE256 extract: the next len output bytes (doOutput). */
    public void j(byte[] out, int off, int len) {
        doOutput(out, off, len);
    }

    /** ML-DSA's stream squeeze under the name ContextWrapper2's matrix calls (doOutput). */
    public int output(byte[] out, int off, int len) {
        return doOutput(out, off, len);
    }
}
