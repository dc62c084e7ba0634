package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/** bcprov's SHAKEDigest under the name the copies use, with absorb/squeeze for update/doOutput. */
public class ShakeXof extends SHAKEDigest {
    public ShakeXof(int bitLength) {
        super(bitLength);
    }

    /** Squeezes outLen bytes; more may follow. */
    public int output(byte[] out, int outOff, int outLen) {
        return doOutput(out, outOff, outLen);
    }

    public void absorb(byte[] in, int inOff, int len) {
        update(in, inOff, len);
    }

    /** The last output: squeezes and resets. */
    public void squeezeFinal(byte[] out, int outOff, int outLen) {
        doFinal(out, outOff, outLen);
    }

    public void squeeze(byte[] out, int outOff, int outLen) {
        doOutput(out, outOff, outLen);
    }
}
