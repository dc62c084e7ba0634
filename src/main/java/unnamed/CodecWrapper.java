/*
 * Holds an integer kind and two untyped slots, primary and secondary, so that one class can fill
 * many unrelated roles. Each constructor stores the objects for one role and records its kind, and
 * each interface method casts the slots back to the types that role stored. For kind 3 and for the
 * Hqc key constructor, transform decapsulates a ciphertext with the private key kept in secondary.
 * The MediaCodec methods forward to the codec in primary, and the bitmap cache methods work on the
 * BitmapLruCache in secondary. computeTable builds elliptic-curve precomputation tables from a
 * point held in secondary.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.security.Signature;
import java.security.SignatureException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * One instance serves only the calls that fit the constructor that built it. A call meant for
 * another role fails with ClassCastException at the first cast of primary or secondary.
 */
public class CodecWrapper implements MemoryCacheStore, PrecompCallback, OutputSink, ResultSupplier, StoredVerification, CodecAdapter, CancelHandle {
    /**
     * Role tag set by every constructor. Only transform, openStream, cancel and computeTable
     * branch on it; every other method assumes the slots already hold its own types.
     */
    public final int kind;
    /**
     * First slot, typed by role: for example the key engine for decapsulation, the MediaCodec for
     * codec forwarding, or the CompositeHolder that takes bitmaps too large for the LRU.
     */
    public Object primary;
    /**
     * Second slot, typed by role. For kind 3 the constructor may replace the caller's key here
     * with a newly built full-length key.
     */
    public Object secondary;

    /**
     * Builds the kind 3 decapsulator and takes the engine from the key's params. When the encoded
     * key is shorter than getPrivateKeySize, the missing blocks are regenerated, so transform
     * reads a full-size key either way.
     */
    public CodecWrapper(final CmcePrivateKey key) {
        this.kind = 3;
        this.secondary = key;
        this.primary = ((CmceKeyParams) key.params).engine;
        final byte[] encoded = key.encoded;
        // A short stored key is expanded to the full private key from its seed.
        if (ByteArrays.copy(encoded).length < ((CmceKemEngine) this.primary).getPrivateKeySize()) {
            final CmceKeyParams params = (CmceKeyParams) key.params;
            final CmceKemEngine engine = (CmceKemEngine) this.primary;
            final byte[] partial = ByteArrays.copy(encoded);
            final int gfMask = engine.gfMask;
            final int sysT = engine.sysT;
            // The full-length key starts as a copy of the stored prefix. The polynomial and
            // control-bit blocks are rebuilt only where the prefix does not reach them, but the
            // trailing sBytes block is always overwritten from the random output.
            final byte[] expanded = new byte[engine.getPrivateKeySize()];
            System.arraycopy(partial, 0, expanded, 0, partial.length);
            final int sBytes = engine.sysN / 8;
            final int gfBits = engine.gfBits;
            final int fieldSize = 1 << gfBits;
            final int permBytes = fieldSize * 4;
            final int irrBytes = engine.irrBytes;
            // Layout of the squeezed bytes: [0, sBytes) becomes the trailing s block, [sBytes,
            // sBytes+permBytes) holds the permutation seeds, and [sBytes+permBytes, randomSize)
            // holds the field elements. The extra 32 bytes in outputSize are squeezed but never
            // read here. For example, gfBits 12 gives fieldSize 4096 and permBytes 16384.
            final int randomSize = permBytes + sBytes + irrBytes;
            final int outputSize = randomSize + 32;
            final byte[] random = new byte[outputSize];
            final ShakeXof shake = new ShakeXof(256);
            // A single prefix byte goes in ahead of the first 32 key bytes, so the output depends
            // on that prefix as well as the seed.
            shake.update((byte) 64);
            shake.absorb(partial, 0, 32);
            shake.squeeze(random, 0, outputSize);
            // The polynomial block is written at offset 40 only when the stored key ends at or
            // before byte 40. A key that already holds that block keeps its own bytes.
            if (partial.length <= 40) {
                final short[] field = new short[sysT];
                final byte[] irrPoly = new byte[irrBytes];
                final int fieldOffset = randomSize - irrBytes;
                for (int i = 0; i < sysT; i++) {
                    // Each sampled element is two bytes of the random output masked to gfMask, so
                    // every value lies inside the field.
                    field[i] = (short) (BytePack.loadShort(random, i * 2 + fieldOffset) & gfMask);
                }
                // generateIrrPoly receives the sampled elements, and its result is read back from
                // the same array.
                engine.generateIrrPoly(field);
                // Each coefficient is stored low byte first, two bytes per coefficient. This needs
                // irrBytes of at least 2 * sysT.
                for (int i = 0; i < sysT; i++) {
                    final int pos = i * 2;
                    final short coefficient = field[i];
                    irrPoly[pos] = (byte) (coefficient & 0xff);
                    irrPoly[pos + 1] = (byte) (coefficient >> 8);
                }
                System.arraycopy(irrPoly, 0, expanded, 40, irrBytes);
            }
            final int length = partial.length;
            final int condOffset = irrBytes + 40;
            // The control bits sit right after the polynomial at offset irrBytes + 40. They are
            // rebuilt only when the stored key stops at or before that offset.
            if (length <= condOffset) {
                final int[] permSeed = new int[fieldSize];
                final short[] permutation = new short[fieldSize];
                final int permOffset = randomSize - irrBytes - permBytes;
                for (int i = 0; i < fieldSize; i++) {
                    // Each permutation seed is a four-byte int read from the random output,
                    // starting sBytes into it.
                    permSeed[i] = BytePack.loadInt(random, i * 4 + permOffset);
                }
                if (engine.usePivots) {
                    // With pivots, generatePublicKey is handed the seeds and the expanded key and
                    // fills the permutation array.
                    engine.generatePublicKey(null, expanded, permSeed, permutation, new long[]{0L});
                } else {
                    // Each seed is packed above its index. The int seed is sign-extended, shifted
                    // left 31 places and ORed with i, and clearing bit 63 leaves the seed's 32
                    // bits as an unsigned sort key. Sorting therefore orders by seed first and by
                    // index on ties. Example: seed 5 at index 3 becomes (5 << 31) | 3.
                    final long[] sortBuffer = new long[fieldSize];
                    for (int i = 0; i < fieldSize; i++) {
                        sortBuffer[i] = permSeed[i];
                        sortBuffer[i] <<= 31;
                        sortBuffer[i] |= i;
                        sortBuffer[i] &= 0x7fffffffffffffffL;
                    }
                    CmceKemEngine.sort(sortBuffer, fieldSize);
                    for (int i = 0; i < fieldSize; i++) {
                        // fieldSize is 1 << gfBits, so every index fits inside gfMask. Masking
                        // each sorted word recovers the original index, and that index becomes the
                        // permutation entry.
                        permutation[i] = (short) (int) (sortBuffer[i] & gfMask);
                    }
                }
                final int condBytes = engine.condBytes;
                final byte[] controlBits = new byte[condBytes];
                // The control bits are computed from the permutation and copied to condOffset.
                // transform reads them back from there to rebuild the support.
                CmceKemEngine.controlBitsFromPermutation(controlBits, permutation, gfBits, fieldSize);
                System.arraycopy(controlBits, 0, expanded, condOffset, condBytes);
            }
            // The s block goes into the last sBytes of the key. transform does not read it from
            // there; its fallback bytes come from just after the control bits.
            System.arraycopy(random, 0, expanded, engine.getPrivateKeySize() - sBytes, sBytes);
            // The caller's key object is left as passed; only this wrapper uses the expanded key.
            this.secondary = new CmcePrivateKey(params, expanded);
        }
    }

    /**
     * Generic form: p1 goes to primary and p2 to secondary.
     */
    public CodecWrapper(final int p0, final Object p1, final Object p2) {
        this.kind = p0;
        this.primary = p1;
        this.secondary = p2;
    }

    /**
     * The boolean only picks this overload, which stores the arguments the other way round: p1
     * into secondary and p2 into primary.
     */
    public CodecWrapper(final int p0, final Object p1, final Object p2, final boolean p3) {
        this.kind = p0;
        this.secondary = p1;
        this.primary = p2;
    }

    /**
     * Kinds 15, 22 and 23 get their own pair of containers. Every other kind gets two zeroed
     * ten-element int arrays.
     */
    public CodecWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.primary = new ItemRegistry();
                this.secondary = new ItemRegistry();
                return;
            case 22:
                this.primary = new ObjectPool(5);
                this.secondary = new SizedLruCache(16);
                return;
            case 23:
                // A 16-slot reference table paired with the queue that will hold its cleared
                // references.
                this.primary = new ReferenceTable(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                this.primary = new int[10];
                this.secondary = new int[10];
                return;
        }
    }

    /**
     * Kind 10 has no seed expansion: the stored Hqc key is used as is, and transform's default
     * branch decodes with it.
     */
    public CodecWrapper(final HqcPrivateKey secondary) {
        this.kind = 10;
        this.secondary = secondary;
        this.primary = ((HqcKeyParams) secondary.params).engine;
    }

    /**
     * Kind 11: the adapter's target is the signature. openStream hands out this adapter, and
     * verify later checks the final bytes against the same Signature.
     */
    public CodecWrapper(final Signature p0) {
        this.kind = 11;
        this.primary = p0;
        StreamAdapter stream = new StreamAdapter(5);
        stream.target = p0;
        this.secondary = stream;
    }

    public CodecWrapper(final WorkDatabase_Impl p0) {
        this.kind = 0;
        this.primary = p0;
        this.secondary = new EntityInserter(p0, 3);
    }

    /**
     * Kind 16: the state starts at 0, and cancel reads it before cancelling the task.
     */
    public CodecWrapper(final CancellableTask p0) {
        this.kind = 16;
        this.primary = p0;
        this.secondary = new AtomicState(0);
    }

    /**
     * Kind 18: the LRU in secondary gets a back-reference to this wrapper, and put sends bitmaps
     * larger than its maximum to the CompositeHolder in primary.
     */
    public CodecWrapper(final int maxSize, final CompositeHolder p1) {
        this.kind = 18;
        this.primary = p1;
        this.secondary = new BitmapLruCache(maxSize, this);
    }

    /**
     * Kind 21. From API 35, when a holder is given, the codec is recorded in the holder's HashSet
     * only if there is no controller or the controller accepts it. checkState fails if the same
     * codec is added twice, because HashSet.add then returns false.
     */
    public CodecWrapper(final MediaCodec p0, final TaggedHolder2 p1) {
        this.kind = 21;
        this.primary = p0;
        this.secondary = p1;
        if (Build.VERSION.SDK_INT >= 35 && p1 != null) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) p1.secondary;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(p0)) {
                Checks.checkState(((HashSet) p1.primary).add(p0));
            }
        }
    }

    /**
     * Kind 1: builds a SparseArray of event times, sized to the flag count, for the event at each
     * flag index. Every listed event must have an entry in p1, or requireNonNull throws
     * NullPointerException.
     */
    public CodecWrapper(final EventFlags p0, final SparseArray p1) {
        this.kind = 1;
        this.primary = p0;
        final SparseBooleanArray flags = p0.flags;
        final SparseArray sparseArray = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); ++i) {
            final int event = p0.get(i);
            EventTimeInfo eventTime = (EventTimeInfo) p1.get(event);
            Objects.requireNonNull(eventTime);
            sparseArray.append(event, eventTime);
        }
        this.secondary = sparseArray;
    }

    /**
     * Kind 4: a zero-block pattern is created once, so later writes can reuse it instead of
     * allocating one per sample.
     */
    public CodecWrapper(final MediaCodec.CryptoInfo p0) {
        this.kind = 4;
        this.primary = p0;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 20: the source goes to primary and the sink to secondary.
     */
    public CodecWrapper(final ChannelSource p0, final ChannelSink p1) {
        this.kind = 20;
        // Reads the shared instances so their classes are initialized.
        final DefaultPolicy policy = DefaultPolicy.INSTANCE;
        final DefaultHandler handler = DefaultHandler.INSTANCE;
        this.primary = p0;
        this.secondary = p1;
    }

    /**
     * Kind 5 keeps only the owner in secondary; primary stays null.
     */
    public CodecWrapper(final TaskOwner p0) {
        this.kind = 5;
        this.secondary = p0;
    }

    /**
     * Kind 2 stores the same source in both slots.
     */
    public CodecWrapper(final ChainedSource chainedSource) {
        this.kind = 2;
        this.secondary = chainedSource;
        this.primary = chainedSource;
    }

    private final void noOp() {
    }

    /**
     * Valid for kind 1 objects. SparseBooleanArray.get returns false for an event that was never
     * flagged.
     */
    public boolean contains(final int n) {
        return ((EventFlags) this.primary).flags.get(n);
    }

    /**
     * Decapsulates ciphertext p0. Kind 3 runs the Cmce decoder and returns sessionKeyBits / 8
     * bytes. Every other kind is treated as Hqc and returns the first 32 bytes of a 64-byte
     * output. A bad ciphertext does not throw in either branch; it yields a different key.
     */
    public byte[] transform(final byte[] p0) {
        switch (this.kind) {
            case 3: {
                final CmceKemEngine engine = (CmceKemEngine) this.primary;
                final int keyBytes = engine.sessionKeyBits / 8;
                final byte[] sessionKey = new byte[keyBytes];
                final byte[] privateKey = ByteArrays.copy(((CmcePrivateKey) this.secondary).encoded);
                final int sysN = engine.sysN;
                final int nBytes = sysN / 8;
                final byte[] errorVector = new byte[nBytes];
                // Preimage layout: one flag byte, then nBytes of error vector or fallback bytes,
                // then the first syndBytes of the ciphertext.
                final int preimageOffset = nBytes + 1;
                final int syndBytes = engine.syndBytes;
                final int preimageSize = preimageOffset + syndBytes;
                final byte[] preimage = new byte[preimageSize];
                final boolean usePadding = engine.usePadding;
                // With padding, the last ciphertext byte is shifted right by pkNRows % 8, and only
                // the bits above that point are tested. Example with pkNRows % 8 == 4: a last byte
                // of 0x0F shifts to 0, so the mask is 0 and the key is unchanged; 0x1F shifts to
                // 1, so the mask is -1 and every key byte is later forced to 0xff.
                final int paddingMask = usePadding ? (byte) (((byte) ((byte) ((p0[syndBytes - 1] & 0xff) >>> engine.pkNRows % 8) - 1) & 0xff) >>> 7) - 1 : 0;
                final GaloisField gf = engine.gf;
                final int sysT = engine.sysT;
                final int polyLength = sysT + 1;
                final short[] goppaPoly = new short[polyLength];
                final short[] support = new short[sysN];
                final int syndLength = sysT * 2;
                final short[] syndrome = new short[syndLength];
                final short[] syndromeCheck = new short[syndLength];
                final short[] locator = new short[polyLength];
                final short[] images = new short[sysN];
                final byte[] received = new byte[nBytes];
                // The received word is the ciphertext's syndBytes, zero-extended to nBytes. This
                // assumes syndBytes is no more than nBytes.
                for (int i = 0; i < syndBytes; i++) {
                    received[i] = p0[i];
                }
                for (int i = syndBytes; i < nBytes; i++) {
                    received[i] = 0;
                }
                // The polynomial coefficients are read from offset 40 of the key, two bytes each
                // and masked to the field. The top coefficient is then set to 1.
                for (int i = 0; i < sysT; i++) {
                    final int gfMask = engine.gfMask;
                    goppaPoly[i] = (short) (BytePack.loadShort(privateKey, i * 2 + 40) & gfMask);
                }
                goppaPoly[sysT] = 1;
                final BenesNetwork benes = engine.benes;
                final int variant = benes.variant;
                final Class byteType = byte.class;
                // Recovers the support from the control bits stored in the private key.
                switch (variant) {
                    // Variant 0 loads 64 longs from each row, so it needs rows of at least 512
                    // bytes, which means fieldSize 4096. The default variant loads 128 longs per
                    // row.
                    case 0: {
                        final int gfBits = benes.gfBits;
                        final int fieldSize = 1 << gfBits;
                        final int rowBytes = fieldSize / 8;
                        final int[] dims = new int[2];
                        dims[1] = rowBytes;
                        dims[0] = gfBits;
                        final byte[][] bits = (byte[][]) Array.newInstance(byteType, dims);
                        for (int row = 0; row < gfBits; row++) {
                            for (int col = 0; col < rowBytes; col++) {
                                bits[row][col] = 0;
                            }
                        }
                        // Fills a gfBits by fieldSize bit matrix in which column i holds
                        // bitReverse(i), with bit j in row j. Example with gfBits 3: i = 1
                        // reverses to 4, so only row 2 gets bit 1 set.
                        for (int i = 0; i < fieldSize; i++) {
                            final short reversed = BitOps.bitReverse((short) i, gfBits);
                            for (int j = 0; j < gfBits; j++) {
                                bits[j][i / 8] |= (reversed >> j & 1) << i % 8;
                            }
                        }
                        for (int row = 0; row < gfBits; row++) {
                            final byte[] rowBits = bits[row];
                            final long[] state = new long[64];
                            final long[] condBits = new long[64];
                            for (int i = 0; i < 64; i++) {
                                state[i] = BytePack.loadLong(rowBits, i * 8);
                            }
                            // Control bits start right after the polynomial, at 2 * sysT + 40.
                            // Every layer uses 256 bytes, so the 23 layers here read 5888 bytes in
                            // order. The stage order must mirror the order used to build them.
                            int offset = benes.sysT * 2 + 40;
                            BenesNetwork.transpose(0, state, state);
                            for (int stage = 0; stage <= 5; stage++) {
                                for (int i = 0; i < 64; i++) {
                                    // For the transposed layers the 256 bytes are read as 64 ints
                                    // widened into the long array and then transposed. The plain
                                    // layers read them as 32 longs.
                                    condBits[i] = BytePack.loadInt(privateKey, i * 4 + offset);
                                }
                                BenesNetwork.transpose(0, condBits, condBits);
                                BenesNetwork.layer(stage, state, condBits);
                                offset += 256;
                            }
                            BenesNetwork.transpose(0, state, state);
                            for (int stage = 0; stage <= 5; stage++) {
                                for (int i = 0; i < 32; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, i * 8 + offset);
                                }
                                BenesNetwork.layer(stage, state, condBits);
                                offset += 256;
                            }
                            for (int stage = 4; stage >= 0; stage--) {
                                for (int i = 0; i < 32; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, i * 8 + offset);
                                }
                                BenesNetwork.layer(stage, state, condBits);
                                offset += 256;
                            }
                            BenesNetwork.transpose(0, state, state);
                            for (int stage = 5; stage >= 0; stage--) {
                                for (int i = 0; i < 64; i++) {
                                    condBits[i] = BytePack.loadInt(privateKey, i * 4 + offset);
                                }
                                BenesNetwork.transpose(0, condBits, condBits);
                                BenesNetwork.layer(stage, state, condBits);
                                offset += 256;
                            }
                            BenesNetwork.transpose(0, state, state);
                            for (int i = 0; i < 64; i++) {
                                BitOps.storeLong(state[i], i * 8, rowBits);
                            }
                        }
                        // Rebuilds support[i] from column i, taking rows from gfBits - 1 down to
                        // 0, so row j becomes bit j of the element.
                        for (int i = 0; i < benes.sysN; i++) {
                            support[i] = 0;
                            for (int j = gfBits - 1; j >= 0; j--) {
                                support[i] = (short) ((support[i] <<= 1) | bits[j][i / 8] >> i % 8 & 1);
                            }
                        }
                        break;
                    }
                    default: {
                        final int gfBits = benes.gfBits;
                        final int fieldSize = 1 << gfBits;
                        final int rowBytes = fieldSize / 8;
                        final int[] dims = new int[2];
                        dims[1] = rowBytes;
                        dims[0] = gfBits;
                        final byte[][] bits = (byte[][]) Array.newInstance(byteType, dims);
                        for (int row = 0; row < gfBits; row++) {
                            for (int col = 0; col < rowBytes; col++) {
                                bits[row][col] = 0;
                            }
                        }
                        for (int i = 0; i < fieldSize; i++) {
                            final short reversed = BitOps.bitReverse((short) i, gfBits);
                            for (int j = 0; j < gfBits; j++) {
                                bits[j][i / 8] |= (reversed >> j & 1) << i % 8;
                            }
                        }
                        for (int row = 0; row < gfBits; row++) {
                            final byte[] rowBits = bits[row];
                            final long[] state = new long[128];
                            final long[] transposed = new long[128];
                            final long[] condBits = new long[64];
                            final long[] condTransposed = new long[64];
                            int offset = benes.sysT * 2 + 40;
                            // Each 16-byte chunk of a row is split between state[i] and state[i +
                            // 64]. The same split is used when the row is written back.
                            for (int i = 0; i < 64; i++) {
                                final int pos = i * 16;
                                state[i] = BytePack.loadLong(rowBits, pos);
                                state[i + 64] = BytePack.loadLong(rowBits, pos + 8);
                            }
                            BenesNetwork.transpose(0, transposed, state);
                            BenesNetwork.transpose(64, transposed, state);
                            // Every layer here reads 64 longs, or 512 bytes, and the offset
                            // advances as they are read. The 7 + 6 + 5 + 7 = 25 layers consume
                            // 12800 bytes.
                            for (int stage = 0; stage <= 6; stage++) {
                                for (int i = 0; i < 64; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, offset);
                                    offset += 8;
                                }
                                BenesNetwork.transpose(0, condTransposed, condBits);
                                BenesNetwork.layerIn(stage, transposed, condTransposed);
                            }
                            BenesNetwork.transpose(0, state, transposed);
                            BenesNetwork.transpose(64, state, transposed);
                            for (int stage = 0; stage <= 5; stage++) {
                                for (int i = 0; i < 64; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, offset);
                                    offset += 8;
                                }
                                BenesNetwork.layerEx(stage, state, condBits);
                            }
                            for (int stage = 4; stage >= 0; stage--) {
                                for (int i = 0; i < 64; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, offset);
                                    offset += 8;
                                }
                                BenesNetwork.layerEx(stage, state, condBits);
                            }
                            BenesNetwork.transpose(0, transposed, state);
                            BenesNetwork.transpose(64, transposed, state);
                            for (int stage = 6; stage >= 0; stage--) {
                                for (int i = 0; i < 64; i++) {
                                    condBits[i] = BytePack.loadLong(privateKey, offset);
                                    offset += 8;
                                }
                                BenesNetwork.transpose(0, condTransposed, condBits);
                                BenesNetwork.layerIn(stage, transposed, condTransposed);
                            }
                            BenesNetwork.transpose(0, state, transposed);
                            BenesNetwork.transpose(64, state, transposed);
                            for (int i = 0; i < 64; i++) {
                                final int pos = i * 16;
                                BitOps.storeLong(state[i], pos, rowBits);
                                BitOps.storeLong(state[i + 64], pos + 8, rowBits);
                            }
                        }
                        for (int i = 0; i < benes.sysN; i++) {
                            support[i] = 0;
                            for (int j = gfBits - 1; j >= 0; j--) {
                                support[i] = (short) ((support[i] <<= 1) | bits[j][i / 8] >> i % 8 & 1);
                            }
                        }
                        break;
                    }
                }
                // The syndrome comes from the zero-extended ciphertext. It is compared later with
                // the syndrome of the recovered error vector.
                engine.synd(syndrome, goppaPoly, support, received);
                final short[] previous = new short[polyLength];
                final short[] connection = new short[polyLength];
                final short[] shifted = new short[polyLength];
                for (int i = 0; i < polyLength; i++) {
                    shifted[i] = 0;
                    connection[i] = 0;
                }
                // The connection polynomial starts at 1, the shifted copy at x, the last
                // discrepancy at 1 and the length at 0.
                connection[0] = 1;
                shifted[1] = 1;
                short lastDiscrepancy = 1;
                short length = 0;
                // Constant-time Berlekamp-Massey over the syndrome.
                for (int step = 0; step < syndLength; step++) {
                    int sum = 0;
                    // Sums only up to min(step, sysT) terms, so no index runs past either array.
                    for (int i = 0; i <= (step < sysT ? step : sysT); i++) {
                        sum ^= gf.mulExt(connection[i], syndrome[step - i]);
                    }
                    final short discrepancy = gf.reduce(sum);
                    // All ones when the discrepancy is nonzero, otherwise 0. Example: d = 0 gives
                    // -1 >> 15, bit 1, then 1 - 1 = 0; d = 5 gives 0, then 0 - 1 = -1.
                    final short nonZeroMask = (short) ((short) ((short) ((short) (discrepancy - 1) >> 15) & 1) - 1);
                    // Also requires step >= 2 * length; a negative difference sets bit 15 and
                    // clears the mask. Example: at step 0 with length 0, the update happens
                    // exactly when the discrepancy is nonzero.
                    final short updateMask = (short) ((short) ((short) ((short) ((short) (step - length * 2) >> 15) & 1) - 1) & nonZeroMask);
                    for (int i = 0; i <= sysT; i++) {
                        previous[i] = connection[i];
                    }
                    final short factor = gf.frac(lastDiscrepancy, discrepancy);
                    for (int i = 0; i <= sysT; i++) {
                        connection[i] ^= gf.mul(factor, shifted[i]) & nonZeroMask;
                    }
                    final int keepMask = ~updateMask;
                    // On update the length becomes step + 1 - length; otherwise it is kept. Masks
                    // are used instead of branches, so the timing does not depend on the data.
                    length = (short) (step + 1 - length & updateMask | length & keepMask);
                    // The shifted polynomial becomes x times the pre-update connection on update,
                    // and x times itself otherwise.
                    for (int i = sysT - 1; i >= 0; i--) {
                        shifted[i + 1] = (short) (shifted[i] & keepMask | previous[i] & updateMask);
                    }
                    shifted[0] = 0;
                    lastDiscrepancy = (short) (lastDiscrepancy & keepMask | discrepancy & updateMask);
                }
                // The locator is the connection polynomial with its coefficients reversed.
                for (int i = 0; i <= sysT; i++) {
                    locator[i] = connection[sysT - i];
                }
                for (int i = 0; i < sysN; i++) {
                    images[i] = engine.eval(locator, support[i]);
                }
                for (int i = 0; i < nBytes; i++) {
                    errorVector[i] = 0;
                }
                int weight = 0;
                // isRoot is 1 exactly when the locator evaluates to 0 at support[i], because 0 - 1
                // sets the sign bit. That bit becomes error bit i, and weight counts the roots.
                for (int i = 0; i < sysN; i++) {
                    final short image = images[i];
                    final short isRoot = (short) ((short) (image - 1 >> 31) & 1);
                    errorVector[i / 8] |= isRoot << i % 8;
                    weight += isRoot;
                }
                engine.synd(syndromeCheck, goppaPoly, support, errorVector);
                // check is 0 only when exactly sysT roots were found and every recomputed syndrome
                // word matches. Decrementing turns that case into -1, which sets bit 15.
                int check = weight ^ sysT;
                for (int i = 0; i < syndLength; i++) {
                    check |= syndrome[i] ^ syndromeCheck[i];
                }
                check--;
                // 0xff when decoding succeeded, 0 otherwise.
                final short successMask = (short) ((short) ((short) ((short) (byte) (check >> 15 & 1 ^ 1) - 1) >> 8) & 0xff);
                // Flag byte 1 with the recovered error vector on success; flag byte 0 with the
                // key's nBytes after the polynomial and control bits otherwise.
                preimage[0] = (byte) (successMask & 1);
                for (int i = 0; i < nBytes; i++) {
                    preimage[i + 1] = (byte) (~successMask & privateKey[i + 40 + engine.irrBytes + engine.condBytes] | errorVector[i] & successMask);
                }
                for (int i = 0; i < syndBytes; i++) {
                    preimage[preimageOffset + i] = p0[i];
                }
                // The session key is SHAKE-256 of the whole preimage, squeezed to keyBytes. It is
                // computed the same way whether decoding succeeded or not.
                final ShakeXof shake = new ShakeXof(256);
                shake.absorb(preimage, 0, preimageSize);
                shake.squeeze(sessionKey, 0, keyBytes);
                if (usePadding) {
                    final byte pad = (byte) paddingMask;
                    for (int i = 0; i < keyBytes; i++) {
                        sessionKey[i] |= pad;
                    }
                }
                return sessionKey;
            }
            default: {
                // Only the first 32 of these 64 bytes are returned.
                final byte[] sharedKey = new byte[64];
                final byte[] privateKey = ByteArrays.copy(((HqcPrivateKey) this.secondary).encoded);
                final HqcKemEngine engine = (HqcKemEngine) this.primary;
                final int nLongs = engine.nLongs;
                final long[] y = new long[nLongs];
                final int nBytes = engine.nBytes;
                final int publicKeySize = nBytes + 40;
                final byte[] publicKey = new byte[publicKeySize];
                final int sigmaBytes = engine.sigmaBytes;
                final byte[] sigma = new byte[sigmaBytes];
                // Key layout: a 40-byte seed, then sigmaBytes of sigma, then the public key of
                // nBytes + 40 bytes.
                final byte[] seed = new byte[40];
                System.arraycopy(privateKey, 0, seed, 0, 40);
                System.arraycopy(privateKey, 40, sigma, 0, sigmaBytes);
                // y is a fixed-weight vector drawn from a seed expander started from the 40-byte
                // seed, so the same key always gives the same y.
                final KeccakPrng prng = new KeccakPrng((byte) 0, 0);
                prng.seedExpanderInit(seed);
                engine.sampleFixedWeight(y, prng, engine.weight);
                System.arraycopy(privateKey, 40 + sigmaBytes, publicKey, 0, publicKeySize);
                final byte[] u = new byte[nBytes];
                final int vBytes = engine.vBytes;
                final byte[] v = new byte[vBytes];
                final byte[] salt = new byte[16];
                // Ciphertext layout: u of nBytes, then v of vBytes, then a 16-byte salt. p0 must
                // hold at least nBytes + vBytes + 16 bytes.
                System.arraycopy(p0, 0, u, 0, nBytes);
                System.arraycopy(p0, nBytes, v, 0, vBytes);
                System.arraycopy(p0, nBytes + vBytes, salt, 0, 16);
                final int messageBytes = engine.messageBytes;
                final byte[] message = new byte[messageBytes];
                final long[] uLongs = new long[nLongs];
                LongPack.bytesToLongs(u, uLongs);
                final int vLongCount = engine.vLongCount;
                final long[] vLongs = new long[vLongCount];
                LongPack.bytesToLongs(v, vLongs);
                final long[] vPadded = new long[nLongs];
                System.arraycopy(vLongs, 0, vPadded, 0, vLongCount);
                final long[] codeword = new long[nLongs];
                // Computes y·u plus v, with v zero-padded to nLongs words, to get the noisy
                // codeword that is decoded next.
                engine.multiplier.multiply(codeword, y, uLongs);
                ModularField.add(codeword, codeword, vPadded);
                final int n1 = engine.n1;
                final byte[] rsCodeword = new byte[n1];
                final int multiplicity = engine.multiplicity;
                final byte[] decodedBytes = ByteArrays.copy(rsCodeword);
                final int blockCount = nLongs / 2;
                final BlockState[] blocks = new BlockState[blockCount];
                final int[] words = new int[nLongs * 2];
                // Each 64-bit word is split low half first into two ints. Each block then takes
                // four consecutive ints, or 128 bits.
                for (int i = 0; i != nLongs; i++) {
                    final int index = i * 2;
                    final long value = codeword[i];
                    words[index] = (int) value;
                    words[index + 1] = (int) (value >> 32);
                }
                for (int i = 0; i < blockCount; i++) {
                    blocks[i] = new BlockState(3);
                    for (int j = 0; j < 4; j++) {
                        blocks[i].words[j] = words[i * 4 + j];
                    }
                }
                // Decodes each repeated block with a Hadamard transform of its bit counts.
                final int[] expanded = new int[128];
                // For each symbol, the multiplicity copies start at block symbol * multiplicity.
                // expanded[k] counts how many of them have bit k set, from 0 up to multiplicity.
                for (int symbol = 0; symbol < n1; symbol++) {
                    final int first = symbol * multiplicity;
                    for (int w = 0; w < 4; w++) {
                        for (int bit = 0; bit < 32; bit++) {
                            expanded[w * 32 + bit] = blocks[first].words[w] >> bit & 1;
                        }
                    }
                    for (int copy = 1; copy < multiplicity; copy++) {
                        for (int w = 0; w < 4; w++) {
                            for (int bit = 0; bit < 32; bit++) {
                                expanded[w * 32 + bit] += blocks[copy + first].words[w] >> bit & 1;
                            }
                        }
                    }
                    final int[] transformed = new int[128];
                    int[] current = ByteArrays.copyInts(expanded);
                    int[] scratch = ByteArrays.copyInts(transformed);
                    int round = 0;
                    // Seven butterfly rounds over 128 entries, swapping buffers after each round.
                    // After the last round the result is in current, and the copy into transformed
                    // reads it from there.
                    while (round < 7) {
                        for (int i = 0; i < 64; i++) {
                            final int pos = i * 2;
                            final int left = current[pos];
                            final int rightPos = pos + 1;
                            scratch[i] = left + current[rightPos];
                            scratch[i + 64] = current[pos] - current[rightPos];
                        }
                        round++;
                        final int[] swap = current;
                        current = scratch;
                        scratch = swap;
                    }
                    System.arraycopy(scratch, 0, expanded, 0, 128);
                    System.arraycopy(current, 0, transformed, 0, 128);
                    // Example: multiplicity 3 with every bit zero gives an all-zero transform, and
                    // entry 0 becomes -192. The peak is then |−192| at index 0 with a negative
                    // sign, so the symbol decodes to 0.
                    transformed[0] -= multiplicity * 64;
                    int peakAbs = 0;
                    int peakValue = 0;
                    int peakIndex = 0;
                    // Keeps the entry with the largest absolute value. The strict comparison keeps
                    // the first index when values tie.
                    for (int i = 0; i < 128; i++) {
                        final int value = transformed[i];
                        int signMask;
                        if (value > 0) {
                            signMask = -1;
                        } else {
                            signMask = 0;
                        }
                        final int abs = signMask & value | ~signMask & -value;
                        if (abs > peakAbs) {
                            peakValue = value;
                        }
                        if (abs > peakAbs) {
                            peakIndex = i;
                        }
                        if (abs > peakAbs) {
                            peakAbs = abs;
                        }
                    }
                    // The low seven bits are the peak index, and bit 7 is set when the peak value
                    // is positive. Example: a peak of +40 at index 5 gives 0x85.
                    decodedBytes[symbol] = (byte) ((peakValue > 0 ? 1 : 0) * 128 | peakIndex);
                }
                final int[] packed = new int[blockCount * 4];
                int packedOffset = 0;
                for (int i = 0; i < blockCount; i++) {
                    final int[] blockWords = blocks[i].words;
                    System.arraycopy(blockWords, 0, packed, packedOffset, blockWords.length);
                    packedOffset += 4;
                }
                LongPack.intsToLongs(codeword, packed);
                System.arraycopy(decodedBytes, 0, rsCodeword, 0, n1);
                final int gfBits = engine.gfBits;
                final int delta = engine.delta;
                final int generatorSize = engine.generatorSize;
                final int fieldSize = 1 << gfBits;
                // Computes 2 * delta syndromes. Each is received[0] XORed with every other symbol
                // multiplied by its matrix entry. Only n1 of 46, 56 or 90 have a matrix; any other
                // n1 leaves all syndromes 0.
                final byte[] received = ByteArrays.copy(rsCodeword);
                final int syndromeCount = delta * 2;
                final int[] syndromes = new int[syndromeCount];
                if (n1 == 46) {
                    for (int i = 0; i < syndromeCount; i++) {
                        for (int j = 1; j < n1; j++) {
                            syndromes[i] ^= BinaryFieldOps.mul(received[j] & 0xff, Checks.rsMatrix46[i][j - 1]);
                        }
                        syndromes[i] ^= received[0] & 0xff;
                    }
                } else if (n1 == 56) {
                    for (int i = 0; i < syndromeCount; i++) {
                        for (int j = 1; j < n1; j++) {
                            syndromes[i] ^= BinaryFieldOps.mul(received[j] & 0xff, Checks.rsMatrix56[i][j - 1]);
                        }
                        syndromes[i] ^= received[0] & 0xff;
                    }
                } else if (n1 == 90) {
                    for (int i = 0; i < syndromeCount; i++) {
                        for (int j = 1; j < n1; j++) {
                            syndromes[i] ^= BinaryFieldOps.mul(received[j] & 0xff, Checks.rsMatrix90[i][j - 1]);
                        }
                        syndromes[i] ^= received[0] & 0xff;
                    }
                }
                // Constant-time Berlekamp-Massey for the error locator polynomial.
                final int[] sigmaPoly = new int[fieldSize];
                sigmaPoly[0] = 1;
                final int degreePlusOne = delta + 1;
                final int[] previousSigma = new int[degreePlusOne];
                final int[] xSigmaP = new int[degreePlusOne];
                int discrepancy = syndromes[0];
                xSigmaP[1] = 1;
                int degreeSigmaP = 0;
                int discrepancyP = 1;
                // 65535 stands for -1 in 16-bit arithmetic, so at mu = 0 the candidate degree (mu
                // - pIndex) & 0xffff plus degreeSigmaP comes out as 1.
                int pIndex = 65535;
                int mu = 0;
                int degreeSigma = 0;
                while (mu < syndromeCount) {
                    System.arraycopy(sigmaPoly, 0, previousSigma, 0, degreePlusOne);
                    final int factor = BinaryFieldOps.mul(discrepancy, BinaryFieldOps.inverse(discrepancyP));
                    int i = 1;
                    int next;
                    while (true) {
                        next = mu + 1;
                        if (i > next || i > delta) {
                            break;
                        }
                        sigmaPoly[i] ^= BinaryFieldOps.mul(factor, xSigmaP[i]);
                        i++;
                    }
                    final int candidateDegree = (mu - pIndex & 0xffff) + degreeSigmaP & 0xffff;
                    // All ones only when the discrepancy is nonzero and the candidate degree is
                    // above the current one. The masked XORs below then swap in the saved values.
                    final int mask = (discrepancy != 0 ? 65535 : 0) & (candidateDegree > degreeSigma ? 65535 : 0);
                    final int newDegree = (candidateDegree ^ degreeSigma) & mask ^ degreeSigma;
                    // The last iteration only records the new degree. No further discrepancy is
                    // needed, and syndromes[next] would run past the array.
                    if (mu == syndromeCount - 1) {
                        degreeSigma = newDegree;
                        break;
                    }
                    pIndex ^= (mu ^ pIndex) & mask;
                    discrepancyP ^= (discrepancy ^ discrepancyP) & mask;
                    for (int j = delta; j > 0; j--) {
                        final int below = j - 1;
                        xSigmaP[j] = mask & previousSigma[below] ^ ~mask & xSigmaP[below];
                    }
                    degreeSigmaP ^= (degreeSigma ^ degreeSigmaP) & mask;
                    discrepancy = syndromes[next];
                    for (int j = 1; j <= next && j <= delta; j++) {
                        discrepancy ^= BinaryFieldOps.mul(sigmaPoly[j], syndromes[next - j]);
                    }
                    mu = next;
                    degreeSigma = newDegree;
                }
                // Evaluates the locator on all field elements with an additive FFT.
                final int[] fftOutput = new int[256];
                final byte[] errorPositions = new byte[256];
                final int[] f0 = new int[fieldSize];
                final int[] f1 = new int[fieldSize];
                final int[] deltas = new int[7];
                final int[] f0Values = new int[128];
                final int[] f1Values = new int[128];
                final int[] betas = new int[7];
                final int[] betaSums = new int[128];
                // The betas are 128, 64, 32, 16, 8, 4 and 2. subsetSums produces all 128 XOR
                // combinations of them, the points the FFT evaluates at.
                for (int i = 0; i < 7; i++) {
                    betas[i] = 1 << 7 - i;
                }
                AdditiveFft.subsetSums(7, betaSums, betas);
                AdditiveFft.radix(gfBits, gfBits, f0, f1, sigmaPoly);
                for (int i = 0; i < 7; i++) {
                    final int beta = betas[i];
                    deltas[i] = BinaryFieldOps.mul(beta, beta) ^ betas[i];
                }
                final int f0Size = (delta + 2) / 2;
                final int lastBit = gfBits - 1;
                AdditiveFft.fftRec(f0Values, f0, f0Size, 7, lastBit, deltas, gfBits);
                AdditiveFft.fftRec(f1Values, f1, degreePlusOne / 2, 7, lastBit, deltas, gfBits);
                // The 256 evaluations come in pairs: entry i holds f0 plus betaSum[i]·f1, and
                // entry 128 + i adds f1 once more for the partner point.
                System.arraycopy(f1Values, 0, fftOutput, 128, 128);
                fftOutput[0] = f0Values[0];
                fftOutput[128] ^= f0Values[0];
                for (int i = 1; i < 128; i++) {
                    final int f0Value = f0Values[i];
                    final int value = fftOutput[i] = BinaryFieldOps.mul(betaSums[i], f1Values[i]) ^ f0Value;
                    final int upper = 128 + i;
                    fftOutput[upper] = value ^ fftOutput[upper];
                }
                final int[] gfLog = Checks.gfLog;
                final int[] gammas = new int[7];
                final int[] gammaSums = new int[128];
                for (int i = 0; i < 7; i++) {
                    gammas[i] = 1 << 7 - i;
                }
                AdditiveFft.subsetSums(7, gammaSums, gammas);
                errorPositions[0] = (byte) ((errorPositions[0] ^= -fftOutput[0] >> 15 & 0xffff ^ 1) ^ (-fftOutput[128] >> 15 & 0xffff ^ 1));
                // A position is marked when the locator evaluates to 0 there, since Math.abs(-v >>
                // 15) is 1 for positive v and 0 for 0. The index is 255 minus the log of the
                // evaluated element.
                for (int i = 1; i < 128; i++) {
                    errorPositions[255 - gfLog[gammaSums[i]]] ^= Math.abs(-fftOutput[i] >> 15) ^ 1;
                    errorPositions[255 - gfLog[gammaSums[i] ^ 1]] ^= Math.abs(-fftOutput[128 + i] >> 15) ^ 1;
                }
                // Error evaluator polynomial.
                final int[] evaluator = new int[n1];
                evaluator[0] = 1;
                // Coefficients of degree above degreeSigma are masked to 0, so the evaluator gets
                // only the real locator terms.
                for (int i = 1; i < degreePlusOne; i++) {
                    evaluator[i] = (i - degreeSigma < 1 ? 65535 : 0) & sigmaPoly[i];
                }
                evaluator[1] ^= syndromes[0];
                for (int i = 2; i <= delta; i++) {
                    int mask;
                    if (i - degreeSigma < 1) {
                        mask = 65535;
                    } else {
                        mask = 0;
                    }
                    evaluator[i] ^= syndromes[i - 1] & mask;
                    for (int j = 1; j < i; j++) {
                        evaluator[i] ^= BinaryFieldOps.mul(sigmaPoly[j], syndromes[i - j - 1]) & mask;
                    }
                }
                final int[] errorValues = new int[n1];
                final int[] positions = new int[delta];
                final int[] values = new int[delta];
                int errorCount = 0;
                // Packs the marked positions, in order, into consecutive slots of positions with a
                // full pass over every slot, so the timing does not depend on where errors are.
                // Example: marks at 3 and 10 give positions[0] = gfExp[3], positions[1] =
                // gfExp[10] and errorCount 2.
                for (int i = 0; i < n1; i++) {
                    final int found = errorPositions[i] != 0 ? 65535 : 0;
                    int added = 0;
                    for (int j = 0; j < delta; j++) {
                        final int slot = j == errorCount ? 65535 : 0;
                        final int current = positions[j];
                        final int hit = slot & found;
                        positions[j] = current + (hit & Checks.gfExp[i]);
                        added += hit & 1;
                    }
                    errorCount += added;
                }
                // Forney's formula for the error values.
                for (int i = 0; i < delta; i++) {
                    final int inverse = BinaryFieldOps.inverse(positions[i]);
                    int power = 1;
                    int numerator = 1;
                    for (int j = 1; j <= delta; j++) {
                        power = BinaryFieldOps.mul(power, inverse);
                        numerator ^= BinaryFieldOps.mul(power, evaluator[j]);
                    }
                    int denominator = 1;
                    for (int j = 1; j < delta; j++) {
                        denominator = BinaryFieldOps.mul(denominator, BinaryFieldOps.mul(inverse, positions[(i + j) % delta]) ^ 1);
                    }
                    // Slots at or past errorCount are forced to 0, so unused entries never reach
                    // the corrections.
                    values[i] = (i < errorCount ? 65535 : 0) & BinaryFieldOps.mul(numerator, BinaryFieldOps.inverse(denominator));
                }
                int placed = 0;
                // Scatters each error value back to its marked position in the same order it was
                // gathered, then XORs it into the received symbols.
                for (int i = 0; i < n1; i++) {
                    final int found = errorPositions[i] != 0 ? 65535 : 0;
                    int added = 0;
                    for (int j = 0; j < delta; j++) {
                        final int slot = j == placed ? 65535 : 0;
                        final int current = errorValues[i];
                        final int hit = slot & found;
                        errorValues[i] = current + (values[j] & hit);
                        added += hit & 1;
                    }
                    placed += added;
                }
                for (int i = 0; i < n1; i++) {
                    received[i] ^= errorValues[i];
                }
                final byte[] messageCopy = new byte[messageBytes];
                // The message is read from the corrected symbols starting at generatorSize - 1.
                System.arraycopy(received, generatorSize - 1, messageCopy, 0, messageBytes);
                System.arraycopy(messageCopy, 0, message, 0, messageBytes);
                System.arraycopy(message, 0, message, 0, messageBytes);
                final byte[] theta = new byte[64];
                // The hash input holds the message at 0, the first 32 public-key bytes at
                // sigmaBytes, and the salt after them. It is hashed with domain byte 3 to give
                // theta.
                final int hashInputSize = sigmaBytes + 48;
                final byte[] hashInput = new byte[hashInputSize];
                System.arraycopy(message, 0, hashInput, 0, messageBytes);
                System.arraycopy(publicKey, 0, hashInput, sigmaBytes, 32);
                System.arraycopy(salt, 0, hashInput, sigmaBytes + 32, 16);
                final KeccakPrng hash = new KeccakPrng((byte) 0, 0);
                hash.shakeWithDomain(hashInputSize, theta, hashInput, new byte[]{3});
                final long[] h = new long[nLongs];
                final byte[] s = new byte[nBytes];
                engine.parsePublicKey(h, s, publicKey);
                final byte[] uPrime = new byte[nBytes];
                final byte[] vPrime = new byte[vBytes];
                final long[] vPrimeLongs = new long[vLongCount];
                // Re-encrypts the decoded message with theta and the parsed public key, so it can
                // be compared with the received u and v.
                engine.encrypt(uPrime, vPrimeLongs, h, s, message, theta);
                LongPack.longsToBytes(vPrime, vPrimeLongs);
                final int sigmaAndU = sigmaBytes + nBytes;
                final int keyInputSize = sigmaAndU + vBytes;
                final byte[] keyInput = new byte[keyInputSize];
                // -1 when the re-encryption matches the ciphertext, 0 otherwise.
                int selectMask = !ByteArrays.equalBytes(u, uPrime) ? 1 : 0;
                if (!ByteArrays.equalBytes(v, vPrime)) {
                    selectMask = 1;
                }
                selectMask--;
                // On a match the key input starts with the message; otherwise it starts with
                // sigma. u and v follow in both cases, and the key is hashed with domain byte 4.
                for (int i = 0; i < sigmaBytes; i++) {
                    keyInput[i] = (byte) ((message[i] & selectMask ^ sigma[i] & ~selectMask) & 0xff);
                }
                System.arraycopy(u, 0, keyInput, sigmaBytes, nBytes);
                System.arraycopy(v, 0, keyInput, sigmaAndU, vBytes);
                hash.shakeWithDomain(keyInputSize, sharedKey, keyInput, new byte[]{4});
                return ByteArrays.copyRange(sharedKey, 0, 32);
            }
        }
    }

    @Override
    public void stopAndRelease() {
        final TaggedHolder2 loudness = (TaggedHolder2) this.secondary;
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
                loudness.removeCodec(mediaCodec);
            }
            mediaCodec.release();
            throw e;
        }
        if (sdkInt >= 35 && loudness != null) {
            loudness.removeCodec(mediaCodec);
        }
        mediaCodec.release();
    }

    @Override
    public TaskResult apply() {
        return ((ResultFactory) this.primary).create(this.secondary);
    }

    @Override
    public OutputStream openStream() {
        switch (this.kind) {
            case 11: {
                return (StreamAdapter) this.secondary;
            }
            default: {
                return ((OutputSink) ((CompositeHolder) this.secondary).second).openStream();
            }
        }
    }

    @Override
    public int dequeueOutput(final MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        do {
            dequeueOutputBuffer = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 12: {
                break;
            }
            default: {
                if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
                    ((CancellableTask) this.primary).cancelTask();
                }
                break;
            }
        }
    }

    @Override
    public boolean verify(final byte[] array) {
        try {
            return ((Signature) this.primary).verify(array);
        } catch (SignatureException ex) {
            ErrorUtil.report(80, ex, null);
            return false;
        }
    }

    @Override
    public void releaseOutput(final int n) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, false);
    }

    @Override
    public void queueInput(final int n, final int n2, final int flags, final long n3) {
        ((MediaCodec) this.primary).queueInputBuffer(n, 0, n2, n3, flags);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public void put(final CacheKey key, final Bitmap bitmap, final Map map) {
        final int bytes = BitmapSizes.byteCount(bitmap);
        SizedLruCache cache = (BitmapLruCache) this.secondary;
        int maxSize;
        synchronized ((CacheLock) cache.lock) {
            maxSize = cache.maxSize;
        }
        SizedLruCache strongCache = (BitmapLruCache) this.secondary;
        if (bytes <= maxSize) {
            strongCache.put(key, new MemoryCacheEntry(bitmap, map, bytes));
            return;
        }
        strongCache.remove(key);
        ((CompositeHolder) this.primary).storeWeak(key, bitmap, map, bytes);
    }

    @Override
    public PrecompInfo computeTable(final PrecompInfo existing) {
        final int kind = this.kind;
        switch (kind) {
            case 7: {
                EndoPrecompInfo endoInfo = null;
                final CurveEndomorphism endomorphism = (CurveEndomorphism) this.primary;
                if (existing instanceof EndoPrecompInfo) {
                    endoInfo = (EndoPrecompInfo) existing;
                }
                // The existing info is reused only when it belongs to the same endomorphism and
                // already has a mapped point. Otherwise the point in secondary is scaled by the
                // map's target element.
                if (endoInfo == null || endoInfo.endomorphism != endomorphism || endoInfo.mappedPoint == null) {
                    final ValueHolder pointMap = endomorphism.pointMap;
                    final AffinePoint mapped = ((AffinePoint) this.secondary).scaleX((FieldElementBase) pointMap.target);
                    endoInfo = new EndoPrecompInfo();
                    endoInfo.endomorphism = endomorphism;
                    endoInfo.mappedPoint = mapped;
                }
                return endoInfo;
            }
            default: {
                final CurveType curve = (CurveType) this.primary;
                CombPrecompInfo combInfo;
                if (existing instanceof CombPrecompInfo) {
                    combInfo = (CombPrecompInfo) existing;
                } else {
                    combInfo = null;
                }
                final int combSize = CombUtil.getCombSize(curve);
                // Curves with a comb size above 250 use width 6, or 64 entries; others use width
                // 5, or 32 entries. A cached table of at least that size is reused.
                final int width = (combSize > 250) ? 6 : 5;
                final int tableSize = 1 << width;
                if (combInfo != null) {
                    final PointLookupTable table = combInfo.lookupTable;
                    if (table != null && table.getSize() >= tableSize) {
                        return combInfo;
                    }
                }
                // step is combSize divided by width, rounded up, and powers[i] is the point
                // doubled i * step times. Example: combSize 256 and width 6 give step 43.
                final int step = (combSize + width - 1) / width;
                final int pointCount = width + 1;
                final AffinePoint[] powers = new AffinePoint[pointCount];
                powers[0] = (AffinePoint) this.secondary;
                for (int i = 1; i < width; ++i) {
                    powers[i] = powers[i - 1].timesPow2(step);
                }
                powers[width] = powers[0].subtract(powers[1]);
                curve.normalizeAll(powers, 0, pointCount, null);
                final AffinePoint[] lookup = new AffinePoint[tableSize];
                lookup[0] = powers[0];
                // Each entry k is powers[0] plus powers[j] for every set bit j of k. Example:
                // entry 5 is powers[0] + powers[0] + powers[2]. Entry k is built from entry k
                // minus its top bit.
                for (int j = width - 1; j >= 0; --j) {
                    final AffinePoint power = powers[j];
                    final int stride = 1 << j;
                    for (int k = stride; k < tableSize; k += stride << 1) {
                        lookup[k] = lookup[k - stride].add(power);
                    }
                }
                curve.normalizeAll(lookup, 0, tableSize, null);
                combInfo = new CombPrecompInfo();
                combInfo.offset = null;
                combInfo.lookupTable = null;
                combInfo.width = -1;
                // The stored offset is powers[0] minus powers[1], and the width is recorded with
                // the table so later calls can check it.
                combInfo.lookupTable = curve.createLookupTable(lookup, tableSize);
                combInfo.offset = powers[width];
                combInfo.width = width;
                return combInfo;
            }
        }
    }

    @Override
    public void setScalingMode(final int n) {
        ((MediaCodec) this.primary).setVideoScalingMode(n);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void detachSurface() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public ByteBuffer getInputBuffer(final int n) {
        return ((MediaCodec) this.primary).getInputBuffer(n);
    }

    @Override
    public void setSurface(final Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public boolean verifyStored() {
        return ((OutputSink) ((CompositeHolder) this.secondary).second).verify((byte[]) this.primary);
    }

    @Override
    public CacheValue lookup(final CacheKey key) {
        final MemoryCacheEntry entry = (MemoryCacheEntry) ((BitmapLruCache) this.secondary).get(key);
        if (entry != null) {
            return new CacheValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    /** The LRU's entry under the memory cache key, or null. */
    @Override
    public CachedBitmap get(final ImageSource key) {
        final MemoryCacheEntry entry = (MemoryCacheEntry) ((BitmapLruCache) this.secondary).get(key);
        return entry != null ? new CachedBitmap(entry.bitmap, entry.extras) : null;
    }

    @Override
    public void setParameters(final Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    @Override
    public ByteBuffer getOutputBuffer(final int n) {
        return ((MediaCodec) this.primary).getOutputBuffer(n);
    }

    @Override
    public void onTrimMemory(final int n) {
        if (n >= 40) {
            ((BitmapLruCache) this.secondary).trimToSize(-1);
            return;
        }
        if (10 <= n && n < 20) {
            SizedLruCache cache = (BitmapLruCache) this.secondary;
            int size;
            synchronized ((CacheLock) cache.lock) {
                size = cache.size;
            }
            cache.trimToSize(size / 2);
            return;
        }
    }

    @Override
    public void releaseOutputAt(final int n, final long n2) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, n2);
    }

    @Override
    public int dequeueInput() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public void setFrameListener(final FrameCallback frameCallback, final Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedBridge(this, frameCallback, 1), handler);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean accepts(final BufferCallback bufferCallback) {
        return true;
    }

    @Override
    public void setPlaybackRate(final int n, final float n2) {
    }

    @Override
    public void queueSecureInput(final int n, final SampleCryptoInfo cryptoInfo, final long n2, final int n3) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(n, 0, cryptoInfo.frameworkInfo, n2, n3);
    }
}
