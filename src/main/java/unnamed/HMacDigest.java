/*
 * Computes HMAC over the wrapped digest: init prepares both pads and feeds the inner one, update
 * streams the message, and doFinal hashes the outer pad with the inner hash, then feeds the inner
 * pad again so the next message needs no new init.
 */
package unnamed;

/** BouncyCastle's HMac (R8 name) over one of the copies' digests (block 64 bytes, 128 for digests longer than 32). */
public class HMacDigest {
    public final Digest2 digest;
    public final int macSize;
    private final int blockLength;
    private final byte[] inputPad;
    private final byte[] outputPad;

    public HMacDigest(Digest2 digest) {
        this.digest = digest;
        this.macSize = digest.getDigestSize();
        this.blockLength = macSize > 32 ? 128 : 64;
        this.inputPad = new byte[blockLength];
        this.outputPad = new byte[blockLength];
    }

    public void init(HMacKey key) {
        digest.reset();
        byte[] k = key.key;
        // A key longer than the block, say 100 bytes with a 64-byte block, is replaced by its
        // hash; zero-filling first clears the bytes a longer earlier key left.
        if (k.length > blockLength) {
            digest.update(k, 0, k.length);
            k = new byte[macSize];
            digest.doFinal(k, 0);
        }
        java.util.Arrays.fill(inputPad, (byte) 0);
        System.arraycopy(k, 0, inputPad, 0, k.length);
        for (int i = 0; i < blockLength; i++) {
            outputPad[i] = (byte) (inputPad[i] ^ 0x5C);
            inputPad[i] ^= 0x36;
        }
        digest.update(inputPad, 0, blockLength);
    }

    public void update(byte[] in, int off, int len) {
        digest.update(in, off, len);
    }

    public int doFinal(byte[] out, int outOff) {
        byte[] inner = new byte[macSize];
        digest.doFinal(inner, 0);
        digest.update(outputPad, 0, blockLength);
        digest.update(inner, 0, macSize);
        int length = digest.doFinal(out, outOff);
        digest.update(inputPad, 0, blockLength);
        return length;
    }
}
