package unnamed;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.util.Pack;

/**
 * BouncyCastle's LongDigest (R8 name) for the SHA-512 copy: input goes to bcprov's SHA512Digest,
 * and finishBlock leaves the final chaining values in h0..h7 for the copy's doFinal.
 */
public abstract class LongDigestBase implements Digest2, DigestKey {
    public long h0;
    public long h1;
    public long h2;
    public long h3;
    public long h4;
    public long h5;
    public long h6;
    public long h7;
    private SHA512Digest inner;

    public LongDigestBase(DigestType purpose) {
        inner = new SHA512Digest();
    }

    public LongDigestBase(LongDigestBase source) {
        copyStateFrom(source);
    }

    public final void copyStateFrom(LongDigestBase source) {
        inner = new SHA512Digest(source.inner);
        h0 = source.h0;
        h1 = source.h1;
        h2 = source.h2;
        h3 = source.h3;
        h4 = source.h4;
        h5 = source.h5;
        h6 = source.h6;
        h7 = source.h7;
    }

    @Override
    public void update(byte in) {
        inner.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        inner.update(in, inOff, len);
    }

    /** Pads and processes the last block; h0..h7 then hold the digest. */
    public final void finishBlock() {
        byte[] out = new byte[64];
        inner.doFinal(out, 0);
        h0 = Pack.bigEndianToLong(out, 0);
        h1 = Pack.bigEndianToLong(out, 8);
        h2 = Pack.bigEndianToLong(out, 16);
        h3 = Pack.bigEndianToLong(out, 24);
        h4 = Pack.bigEndianToLong(out, 32);
        h5 = Pack.bigEndianToLong(out, 40);
        h6 = Pack.bigEndianToLong(out, 48);
        h7 = Pack.bigEndianToLong(out, 56);
    }

    @Override
    public void reset() {
        inner.reset();
    }

    public abstract void restore(DigestKey source);

    @Override
    public void restoreState(DigestKey state) {
        restore(state);
    }
}
