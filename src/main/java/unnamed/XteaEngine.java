/*
 * One class implementing both Wrapper and CipherEngine, with behaviour chosen by the mode fixed in
 * its constructor. Mode 0 wraps and unwraps keys with a supplied CipherEngine, using an 8-byte IV
 * and six passes over 64-bit blocks. Mode 2 is a 32-round cipher on 64-bit blocks with a 128-bit
 * key, whose round values init precomputes. The untyped fields workingKey, key and engine are
 * reused per mode, so each method casts them to what its mode stored. init must supply a key
 * before any block, wrap or unwrap call.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

public class XteaEngine implements Wrapper, CipherEngine {
    /**
     * Copied into the IV buffer when mode 0 init gets a bare key; unwrap accepts data only if the
     * recovered check value equals the IV in use.
     */
    public static final byte[] DEFAULT_IV = new byte[]{(byte)0xa6, (byte)0xa6, (byte)0xa6, (byte)0xa6, (byte)0xa6, (byte)0xa6, (byte)0xa6, (byte)0xa6};
    /**
     * 0 for the wrapper constructor, 1 for the context constructor, 2 for the cipher constructor;
     * getAlgorithmName and init branch on it.
     */
    public final int mode;
    /**
     * Mode 0: the 8-byte IV buffer. Mode 2: the 32 round values mixed into v0. Mode 1: the name.
     */
    public Serializable workingKey;
    /**
     * Mode 0: the HMacKey from init. Mode 2: the 32 round values mixed into v1. Mode 1: the
     * generator.
     */
    public Object key;

    /**
     * Mode 0: true allows wrap, false allows unwrap. Mode 2: set from init's first argument and
     * read by processBlock.
     */
    public boolean wrapping;
    /**
     * Mode 0: the inner cipher. Mode 2: the four 32-bit key words. Mode 1: the context.
     */
    public Object engine;
    /**
     * Mode 0: the direction given to the inner cipher, inverted for unwrap. Mode 2: false until
     * init sees a key, and processBlock refuses to run while it is false.
     */
    public boolean forEncryption;

    /**
     * Reads four bytes as a big-endian int, e.g. 01 02 03 04 gives 0x01020304. The first byte
     * needs no mask because the shift by 24 pushes its sign-extension bits out.
     */
    public static int bytesToInt(byte[] input, int offset) {
        return (input[offset] << 24) | ((input[offset + 1] & 255) << 16) | ((input[offset + 2] & 255) << 8) | (input[offset + 3] & 255);
    }

    /**
     * Inverse of bytesToInt: stores the int high byte first at offset to offset + 3.
     */
    public static void intToBytes(byte[] output, int value, int offset) {
        output[offset] = (byte)(value >>> 24);
        output[offset + 1] = (byte)(value >>> 16);
        output[offset + 2] = (byte)(value >>> 8);
        output[offset + 3] = (byte)value;
    }

    @Override
    public String getAlgorithmName() {
        // Mode 0 reports the inner cipher's name; every other mode reports XTEA.
        switch(this.mode) {
            case 0: {
                return ((CipherEngine) this.engine).getAlgorithmName();
            }
            default:
                return "XTEA";
        }
    }

    /**
     * The IV buffer starts as eight zero bytes and the key as null until init fills them; wrapping
     * and forEncryption both start true.
     */
    public XteaEngine(CipherEngine cipher) {
        this.mode = 0;
        this.workingKey = new byte[8];
        this.key = null;
        this.wrapping = true;
        this.engine = cipher;
        this.forEncryption = true;
    }

    /**
     * forEncryption keeps its default false here, so processBlock fails until init has been given
     * a key.
     */
    public XteaEngine() {
        this.mode = 2;
        this.engine = new int[4];
        this.workingKey = new int[32];
        this.key = new int[32];
    }

    /**
     * In mode 0, a ParametersWithRandom is first unwrapped to its inner parameters. A bare HMacKey
     * installs the default IV. A ByteSliceWrapper supplies both its own IV and its delegate key.
     * Any other type leaves key and IV as they were and changes only wrapping.
     */
    @Override
    public void init(boolean forWrapping, Cipher2 params) {
        switch (mode) {
            case 0: {
                byte[] iv = (byte[])this.workingKey;
                this.wrapping = forWrapping;
                if (params instanceof ParametersWithRandom) {
                    params = ((ParametersWithRandom)params).parameters;
                }
                if (params instanceof HMacKey) {
                    this.key = (HMacKey) params;
                    System.arraycopy(DEFAULT_IV, 0, iv, 0, 8);
                } else if (params instanceof ByteSliceWrapper) {
                    ByteSliceWrapper m = (ByteSliceWrapper)params;
                    byte[] ivBytes = m.data;
                    // The IV must be exactly 8 bytes; a different length is reported through
                    // checkArgument and leaves key and IV unchanged.
                    if (ivBytes.length == 8) {
                        this.key = (HMacKey) m.delegate;
                        System.arraycopy(ivBytes, 0, iv, 0, 8);
                    } else {
                        Preconditions3.checkArgument("IV not equal to 8");
                    }
                }
                return;
            }

            case 1:
            default:
                // Mode 2 accepts only an HMacKey, whose 16 bytes become four big-endian key words.
                if (params instanceof HMacKey) {
                    this.wrapping = forWrapping;
                    this.forEncryption = true;
                    byte[] keyBytes = ((HMacKey) params).key;
                    int[] keyWords = (int[]) this.engine;
                    if (keyBytes.length != 16) {
                        Preconditions3.checkArgument("Key size must be 128 bits.");
                        return;
                    } else {
                        int word = 0;
                        int offset = 0;
                        while (word < 4) {
                            keyWords[word] = bytesToInt(keyBytes, offset);
                            ++word;
                            offset += 4;
                        }

                        // Precomputes each round's key word plus running sum once, so that
                        // processBlock does table lookups only. workingKey[r] uses the sum before
                        // the delta is added and bits 0 to 1 to pick a word; key[r] uses the sum
                        // after it and bits 11 to 12. Round 0 thus gives workingKey[0] = k[0] and
                        // key[0] = k[3] + delta.
                        int sum = 0;
                        for (int round = 0; round < 32; ++round) {
                            ((int[]) this.workingKey)[round] = keyWords[sum & 3] + sum;
                            // adds the XTEA delta 0x9E3779B9
                            sum -= 1640531527;
                            ((int[]) this.key)[round] = keyWords[sum >>> 11 & 3] + sum;
                        }

                        // Runs after the schedule is built: a DigestType parameter is reported
                        // through checkArgument; otherwise the thread-local purpose holder is read
                        // and null-checked with getClass.
                        if (!((Object) params instanceof DigestType)) {
                            ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
                        } else {
                            Preconditions3.checkArgument("params should not be CryptoServicePurpose");
                            return;
                        }

                    }
                } else {
                    // Reports the rejected parameter appended to the message and changes no state.
                    Preconditions3.checkArgument(Modular.concat("invalid parameter passed to TEA init - ", params));
                }
                return;
        }

    }

    @Override
    public int getBlockSize() {
        // Both the wrapper and the cipher report 8-byte blocks.
        return 8;
    }

    /**
     * Mode 2 processes one 8-byte block from inOff into outOff and returns 8. The error paths call
     * their helper and then return 0.
     */
    @Override
    public int processBlock(int inOff, int outOff, byte[] input, byte[] output) {
        int[] sum1 = (int[])this.key;
        int[] sum0 = (int[])this.workingKey;
        if (this.forEncryption) {
            // Eight whole bytes must be available from inOff, e.g. inOff 4 with a 10-byte input
            // gives 12 > 10 and is rejected.
            if (inOff + 8 > input.length) {
                ThrowHelper.throwValidation("input buffer too short");
                return 0;
            }

            if (outOff + 8 > output.length) {
                ErrorUtil.logWarning("output buffer too short");
                return 0;
            }

            // the wrapping flag holds the direction: true encrypts, false decrypts
            if (this.wrapping) {
                int v0 = bytesToInt(input, inOff);
                int v1 = bytesToInt(input, inOff + 4);

                // Each round adds to v0 the shifted-and-xored v1, plus v1, xored with
                // workingKey[round]; v1 is then updated from the new v0 with key[round].
                for(int round = 0; round < 32; ++round) {
                    v0 += (v1 << 4 ^ v1 >>> 5) + v1 ^ sum0[round];
                    v1 += (v0 << 4 ^ v0 >>> 5) + v0 ^ sum1[round];
                }

                intToBytes(output, v0, outOff);
                intToBytes(output, v1, outOff + 4);
                return 8;
            }

            int v0 = bytesToInt(input, inOff);
            int v1 = bytesToInt(input, inOff + 4);

            // Rounds run from 31 down to 0, and within each round v1 is undone before v0, because
            // encryption updated v1 last.
            for(int round = 31; round >= 0; --round) {
                v1 -= (v0 << 4 ^ v0 >>> 5) + v0 ^ sum1[round];
                v0 -= (v1 << 4 ^ v1 >>> 5) + v1 ^ sum0[round];
            }

            intToBytes(output, v0, outOff);
            intToBytes(output, v1, outOff + 4);
            return 8;
        }

        // Reached only while forEncryption is false, i.e. in mode 2 before init has seen a key.
        Preconditions3.checkState("XTEA not initialised");
        return 0;
    }

    /**
     * Mode 0 only: needs wrapping true and a length of at least 8 that is a multiple of 8. The
     * output is the 8-byte check value followed by the data, so it is 8 bytes longer than the
     * input; 24 input bytes give 3 blocks and 32 output bytes.
     */
    @Override
    public byte[] wrap(byte[] input, int length) {
        CipherEngine cipher = (CipherEngine)this.engine;
        byte[] iv = (byte[]) this.workingKey;
        if (this.wrapping) {
            if (length >= 8) {
                int blocks = length / 8;
                if (blocks * 8 == length) {
                    // The inner cipher is re-initialised on each call with the stored key and
                    // direction.
                    cipher.init(this.forEncryption, (HMacKey) this.key);
                    byte[] block = new byte[iv.length + length];
                    System.arraycopy(iv, 0, block, 0, iv.length);
                    System.arraycopy(input, 0, block, iv.length, length);
                    // A single data block skips the six passes: the IV and data go through one
                    // inner processBlock call.
                    if (blocks == 1) {
                        cipher.processBlock(0, 0, block, block);
                        return block;
                    }
                    byte[] buf = new byte[iv.length + 8];
                    // The first 8 bytes of block hold the running check value A, and data block i
                    // sits at offset 8 * i. Each of the 6 passes visits blocks 1 to n, for 6n
                    // inner encryptions in all.
                    for (int step = 0; step != 6; ++step) {
                        for (int index = 1; index <= blocks; ++index) {
                            System.arraycopy(block, 0, buf, 0, iv.length);
                            int offset = index * 8;
                            System.arraycopy(block, offset, buf, iv.length, 8);
                            cipher.processBlock(0, 0, buf, buf);
                            // Counter t = blocks * step + index, e.g. 3 blocks, step 1, index 2
                            // gives t = 5.
                            int counter = blocks * step + index;
                            int shift = 1;
                            // t is xored into A from its last byte backwards, one byte per 8 bits:
                            // t = 300 xors 0x2C into byte 7 and 0x01 into byte 6.
                            while (counter != 0) {
                                int position = iv.length - shift;
                                buf[position] = (byte)((byte)counter ^ buf[position]);
                                counter >>>= 8;
                                ++shift;
                            }
                            System.arraycopy(buf, 0, block, 0, 8);
                            System.arraycopy(buf, 8, block, offset, 8);
                        }
                    }
                    return block;
                }
                ThrowHelper.throwValidation("wrap data must be a multiple of 8 bytes");
                return null;
            }
            ThrowHelper.throwValidation("wrap data must be at least 8 bytes");
            return null;
        }
        Preconditions3.checkState("not set for wrapping");
        return null;
    }

    /**
     * Mode 0 only: needs wrapping false and a length of at least 16 that is a multiple of 8.
     * Returns the data without its leading check block, or null after logging an error; callers
     * must handle null. 24 input bytes give 2 data blocks and a 16-byte result.
     */
    @Override
    public byte[] unwrap(byte[] input, int length) throws InvalidCipherException {
        CipherEngine cipher = (CipherEngine)this.engine;
        byte[] iv = (byte[]) this.workingKey;
        if (!this.wrapping) {
            if (length >= 16) {
                int blocks = length / 8;
                if (blocks * 8 == length) {
                    // The inner cipher gets the opposite direction from the one wrap uses, so it
                    // decrypts here.
                    cipher.init(!this.forEncryption, (HMacKey) this.key);
                    byte[] result = new byte[length - iv.length];
                    byte[] check = new byte[iv.length];
                    byte[] buf = new byte[iv.length + 8];
                    int dataBlocks = blocks - 1;
                    // With one data block, the whole input is first tried as one inner decryption;
                    // its first 8 bytes are the check value and the next 8 the data.
                    if (dataBlocks == 1) {
                        cipher.processBlock(0, 0, input, buf);
                        System.arraycopy(buf, 0, check, 0, iv.length);
                        System.arraycopy(buf, iv.length, result, 0, 8);
                    } else {
                        System.arraycopy(input, 0, check, 0, iv.length);
                        System.arraycopy(input, iv.length, result, 0, length - iv.length);

                        // Runs the wrap passes in reverse: steps 5 to 0 and blocks n to 1. The
                        // counter is xored into A before decrypting, undoing wrap, which xors it
                        // after encrypting. result has no A block, so block i sits at (i - 1) * 8.
                        for (int step = 5; step >= 0; --step) {
                            for (int index = dataBlocks; index >= 1; --index) {
                                System.arraycopy(check, 0, buf, 0, iv.length);
                                int offset = (index - 1) * 8;
                                System.arraycopy(result, offset, buf, iv.length, 8);
                                int counter = dataBlocks * step + index;
                                int shift = 1;
                                while (counter != 0) {
                                    buf[iv.length - shift] ^= (byte)counter;
                                    counter >>>= 8;
                                    ++shift;
                                }
                                cipher.processBlock(0, 0, buf, buf);
                                System.arraycopy(buf, 0, check, 0, 8);
                                System.arraycopy(buf, 8, result, offset, 8);
                            }
                        }
                    }

                    if (dataBlocks != 1) {
                        // The recovered check value must equal the IV in use, compared in constant
                        // time; on mismatch the partly unwrapped data is discarded and null
                        // returned.
                        if (!ByteArrays.constantTimeEquals(check, iv)) {
                            ErrorLog.logError("checksum failed");
                            return null;
                        }
                    } else if (!ByteArrays.constantTimeEquals(check, iv)) {
                        // a single block may also have been wrapped with the multi-block scheme
                        System.arraycopy(input, 0, check, 0, iv.length);
                        System.arraycopy(input, iv.length, result, 0, length - iv.length);

                        for (int step = 5; step >= 0; --step) {
                            System.arraycopy(check, 0, buf, 0, iv.length);
                            System.arraycopy(result, 0, buf, iv.length, 8);
                            // With one data block the counter is step + 1, running from 6 down to
                            // 1.
                            int counter = dataBlocks * step + 1;
                            int shift = 1;
                            while (counter != 0) {
                                int position = iv.length - shift;
                                buf[position] = (byte)((byte)counter ^ buf[position]);
                                counter >>>= 8;
                                ++shift;
                            }
                            cipher.processBlock(0, 0, buf, buf);
                            System.arraycopy(buf, 0, check, 0, 8);
                            System.arraycopy(buf, 8, result, 0, 8);
                        }

                        if (!ByteArrays.constantTimeEquals(check, iv)) {
                            ErrorLog.logError("checksum failed");
                            return null;
                        }
                    }
                    return result;
                }
                ErrorLog.logError("unwrap data must be a multiple of 8 bytes");
                return null;
            }
            ErrorLog.logError("unwrap data too short");
            return null;
        }
        Preconditions3.checkState("not set for unwrapping");
        return null;
    }

    /**
     * Nothing is cleared: key, IV and round values stay in place until the next init.
     */
    @Override
    public void reset() {
    }

    /**
     * Sets mode 1 and stores the context, name and generator in the shared slots; getClass makes a
     * null generator throw at once.
     */
    public XteaEngine(Context context, String name, Mgf1Generator generator, boolean forEncryption, boolean wrapping) {
        this.mode = 1;
        generator.getClass();
        this.engine = context;
        this.workingKey = name;
        this.key = generator;
        this.forEncryption = forEncryption;
        this.wrapping = wrapping;
    }

}
