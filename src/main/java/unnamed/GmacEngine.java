/*
 * Computes a 16-byte GMAC tag: init derives H and the pre-counter block J0 from the key and IV,
 * processBytes folds full blocks into the running hash, and doFinal folds the tail and a length
 * block before masking with the encrypted J0. Calls before init throw, and each doFinal clears the
 * hash state but keeps H and J0 for the next message.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Pack;

/**
 * BouncyCastle's GMac over GCM (R8 name): GHASH over the data with H = E(K, 0), the tag
 * E(K, J0) xor GHASH. The block cipher and the GHASH multiplier are bcprov's.
 */
public final class GmacEngine implements Engine {
    public final BlockCipher cipher;
    public final GhashMultiplier multiplier = new GhashMultiplier();
    public final byte[] buffer = new byte[16];
    public int bufferOffset;
    public byte[] hash = new byte[16];
    public long totalLength;
    private byte[] counter0;
    private boolean initialised;

    public GmacEngine(BlockCipher cipher) {
        this.cipher = cipher;
    }

    public void init(boolean forEncryption, CopiedBytesRecord params) {
        cipher.init(true, new KeyParameter(params.header.key));
        byte[] h = new byte[16];
        cipher.processBlock(h, 0, h, 0);
        multiplier.init(h);
        byte[] iv = params.firstCopy;
        counter0 = new byte[16];
        // A 12-byte IV becomes J0 directly: the IV in bytes 0-11, bytes 12-14 zero, and byte 15
        // set to 1.
        if (iv.length == 12) {
            System.arraycopy(iv, 0, counter0, 0, 12);
            counter0[15] = 1;
        } else {
            // Any other IV length is GHASHed in 16-byte steps, the last zero-padded; a 20-byte IV
            // takes a full block, then 4 bytes, then a length block with 160 in its last 8 bytes.
            for (int i = 0; i < iv.length; i += 16) {
                for (int k = 0; k < 16 && i + k < iv.length; k++) {
                    counter0[k] ^= iv[i + k];
                }
                multiplier.multiply(counter0);
            }
            byte[] lengths = new byte[16];
            Pack.longToBigEndian(iv.length * 8L, lengths, 8);
            ByteArrayMath.xor(counter0, lengths);
            multiplier.multiply(counter0);
        }
        initialised = true;
        reset(true);
    }

    public void ensureValid() {
        if (!initialised) {
            throw new IllegalStateException("GCM cipher needs to be initialised");
        }
    }

    public void processBytes(byte[] in, int off, int len) {
        ensureValid();
        for (int i = 0; i < len; i++) {
            buffer[bufferOffset++] = in[off + i];
            // bufferOffset stays within 0-15 between calls, and a block is folded only when full,
            // so 20 bytes fold one block and leave 4 buffered for doFinal.
            if (bufferOffset == 16) {
                ByteArrayMath.xor(hash, buffer);
                multiplier.multiply(hash);
                bufferOffset = 0;
                totalLength += 16L;
            }
        }
    }

    public int doFinal(byte[] out, int outOff) throws InvalidCipherException {
        ensureValid();
        if (bufferOffset > 0) {
            for (int i = 0; i < bufferOffset; i++) {
                hash[i] ^= buffer[i];
            }
            multiplier.multiply(hash);
            totalLength += bufferOffset;
        }
        byte[] lengths = new byte[16];
        // The data's bit length goes in the first 8 bytes; the last 8, the ciphertext length, stay
        // zero.
        Pack.longToBigEndian(totalLength * 8L, lengths, 0);
        ByteArrayMath.xor(hash, lengths);
        multiplier.multiply(hash);
        byte[] tag = new byte[16];
        cipher.processBlock(counter0, 0, tag, 0);
        ByteArrayMath.xor(tag, hash);
        System.arraycopy(tag, 0, out, outOff, 16);
        reset(true);
        return 16;
    }

    public void reset(boolean clearMac) {
        java.util.Arrays.fill(buffer, (byte) 0);
        bufferOffset = 0;
        hash = new byte[16];
        totalLength = 0L;
    }
}
