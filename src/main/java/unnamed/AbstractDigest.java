/*
 * Feeds bytes to a word-based hash. update packs bytes into a four-byte buffer and calls
 * processWord for each full 32-bit word, taking aligned runs straight from the caller's array.
 * finish appends 0x80, pads with zeros to a word boundary, then calls processLength and
 * processBlock.
 */
package unnamed;

/**
 * BouncyCastle's GeneralDigest (R8 name): buffers input into 32-bit words for processWord and pads
 * the message (0x80, zeros, bit length) in finish.
 */
public abstract class AbstractDigest implements Digest2, DigestKey {
    private final byte[] xBuf = new byte[4];
    private int xBufOff;
    private long byteCount;

    public AbstractDigest(DigestType purpose) {
    }

    public AbstractDigest(AbstractDigest source) {
        copyState(source);
    }

    public final void copyState(AbstractDigest source) {
        System.arraycopy(source.xBuf, 0, xBuf, 0, source.xBuf.length);
        xBufOff = source.xBufOff;
        byteCount = source.byteCount;
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        // A negative len consumes nothing.
        len = Math.max(0, len);
        int i = 0;
        if (xBufOff != 0) {
            while (i < len) {
                xBuf[xBufOff++] = in[inOff + i++];
                if (xBufOff == 4) {
                    processWord(xBuf, 0);
                    xBufOff = 0;
                    break;
                }
            }
        }
        // Counts the whole words left. With xBufOff 2 and len 9, two bytes complete the buffer,
        // bytes 2 to 5 go to processWord, and bytes 6 to 8 wait with xBufOff 3.
        int limit = len - 3;
        for (; i < limit; i += 4) {
            processWord(in, inOff + i);
        }
        while (i < len) {
            xBuf[xBufOff++] = in[inOff + i++];
        }
        byteCount += len;
    }

    public void finish() {
        // This is read before padding, so the padding bytes are not counted: 5 bytes give 40.
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    @Override
    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        java.util.Arrays.fill(xBuf, (byte) 0);
    }

    public abstract void copyInto(DigestKey source);

    public abstract void processWord(byte[] in, int inOff);

    public abstract void processLength(long bitLength);

    public abstract void processBlock();
}
