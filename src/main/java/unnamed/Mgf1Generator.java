package unnamed;

import java.io.IOException;

/**
 * R8 gave one name to BouncyCastle's MGF1BytesGenerator (the SPHINCS+ copy's mask generator) and to
 * ASN1StreamParser under another R8 name (StreamParser), as RangeReader calls it: reads a tagged
 * object's range. Only the mask generator is made here; the stream reading is its subclasses'.
 */
public class Mgf1Generator implements StreamParser {
    public final Digest2 digest;
    /** R8 gave the name to Compose's indirect pointer event too (the clickable node's onPhase): its InputChanges. */
    public java.util.List changes;
    private byte[] seed;

    public Mgf1Generator(Digest2 digest) {
        this.digest = digest;
    }

    public Measurable readRange(int start, int count) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Measurable readObject() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void init(KeyParameter key) {
        this.seed = key.key.clone();
    }

    /** len bytes of hash(seed || counter), counter 0, 1, … big-endian. */
    public int generateBytes(byte[] out, int outOff, int len) {
        int hLen = digest.getDigestSize();
        byte[] block = new byte[hLen];
        byte[] counter = new byte[4];
        int done = 0;
        for (int c = 0; done < len; c++) {
            org.bouncycastle.util.Pack.intToBigEndian(c, counter, 0);
            digest.update(seed, 0, seed.length);
            digest.update(counter, 0, 4);
            digest.doFinal(block, 0);
            int n = Math.min(hLen, len - done);
            System.arraycopy(block, 0, out, outOff + done, n);
            done += n;
        }
        return len;
    }
}
