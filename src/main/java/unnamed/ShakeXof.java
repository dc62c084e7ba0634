package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/** bcprov's SHAKEDigest under the name the copies use, with absorb/squeeze for update/doOutput. */
public class ShakeXof extends SHAKEDigest {
    /** The strength given (128 or 256); the digest size is outputBits / 4 bytes. */
    public final int outputBits;

    public ShakeXof(int bitLength) {
        super(bitLength);
        this.outputBits = bitLength;
    }

    /** update(in, inOff, len) under its R8 name. */
    public void d(byte[] in, int inOff, int len) {
        update(in, inOff, len);
    }

    /** doFinal(out, outOff, outLen) under its R8 name. */
    public int c(byte[] out, int outOff, int outLen) {
        return doFinal(out, outOff, outLen);
    }

    /** Squeezes outLen bytes; more may follow. */
    public int output(byte[] out, int outOff, int outLen) {
        return doOutput(out, outOff, outLen);
    }

    /** update(in, inOff, len). It overrides KeccakDigest's own absorb, which update calls: so the real one. */
    public void absorb(byte[] in, int inOff, int len) {
        super.absorb(in, inOff, len);
    }

    /** The last output: squeezes and resets. */
    public void squeezeFinal(byte[] out, int outOff, int outLen) {
        doFinal(out, outOff, outLen);
    }

    public void squeeze(byte[] out, int outOff, int outLen) {
        doOutput(out, outOff, outLen);
    }
}
