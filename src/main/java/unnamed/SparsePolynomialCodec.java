/*
 * Derives fixed-size binary vectors from a seed using the public size fields, masks and field,
 * which must all be set before any call. recoverSecret draws three sparse vectors from one seeded
 * expander and writes tmp·base + y to out as bytes. It then encodes tag into a codeword with a
 * shift register and spreads each codeword byte into repeated 32-bit words. Its result is tmp
 * times the vector read from iv, plus that expansion, plus t1, cut to messageBits. expandKeyStream
 * splits its input into a 40-byte seed and trailing iv bytes and fills out with a dense element
 * from readField.
 */
package unnamed;

public final class SparsePolynomialCodec {
    public int bitCount;
    public int byteCount;
    public int rounds;
    public int tableSize;
    public int stride;
    public int rowCount;
    public int columnCount;
    public int blockCount;
    public int offset;
    public int expansion;
    public int encodedBytes;
    public int messageBits;
    public int wordCount;
    public int limit;
    public int outWords;
    public int padding;
    public int[] masks;
    public ModularField field;

    public final void recoverSecret(byte[] out, long[] result, long[] base, byte[] iv, byte[] tag, byte[] seed) {
        final LongArray expander = new LongArray((byte) 0, 0);
        expander.init(seed);

        long[] y;
        long[] tmp;
        long[] t1;
        t1 = new long[wordCount];
        y = new long[wordCount];
        tmp = new long[wordCount];
        // All three draws read one expander stream in this order, so reordering them changes which
        // bits each vector gets; tmp and y have rowCount set bits and t1 has columnCount.
        sampleSparse(tmp, expander, rowCount);
        sampleSparse(t1, expander, columnCount);
        sampleSparse(y, expander, rowCount);

        long[] mixed = new long[wordCount];
        // mixed holds tmp·base + y in the field, and tmp is reused below for the second product.
        field.multiply(mixed, tmp, base);
        ModularField.add(mixed, mixed, y);

        Dispatchers.toBytes(out, mixed);

        final byte[] encoded = new byte[byteCount];
        final long[] state = new long[outWords];
        long[] acc = new long[wordCount];
        final int rounds = this.rounds;
        final int blocks = blockCount;
        final int[] masks = this.masks;
        final byte[] buffer = new byte[byteCount];
        final int[] schedule = new int[blocks];
        final byte[] tagCopy = ByteArrays.copy(tag);
        // Feeds the tag bytes, last first, through a shift register whose feedback taps are the masks
        for (int i = 0; i < rounds; i++) {
            byte value = tagCopy[rounds - 1 - i];
            // The register spans bytes 0 through index, that is byteCount - rounds bytes; index is
            // the top cell that feeds back each round.
            int index = byteCount - rounds - 1;
            int mix = ((value ^ buffer[index]) & 0xFF);
            for (int idx = 0; idx < blocks; idx++) {
                schedule[idx] = BinaryFieldOps.multiply(mix, masks[idx]);
            }
            // Each cell takes the cell below it XOR its feedback product, and cell 0 takes only
            // the product.
            for (int idx = index; idx > 0; idx--) {
                buffer[idx] = (byte) (buffer[idx - 1] ^ schedule[idx]);
            }
            buffer[0] = (byte) schedule[0];
        }
        // The register now holds the remainder, and the tag fills the top rounds bytes, giving a
        // codeword with the tag in its high part; with byteCount 46 and rounds 16 the remainder
        // sits in bytes 0 to 29 and the tag in 30 to 45.
        System.arraycopy(tagCopy, 0, buffer, byteCount - rounds, rounds);
        System.arraycopy(buffer, 0, encoded, 0, byteCount);

        final int factor = expansion;
        final byte[] decoded = ByteArrays.copy(encoded);
        final BlockState[] schedule2 = new BlockState[byteCount * factor];
        for (int i = 0; i < schedule2.length; i++) {
            schedule2[i] = new BlockState(3);
        }

        // Expands every byte into four 32-bit words without branching on its bits
        for (int i = 0; i < byteCount; i++) {
            final BlockState target = schedule2[i * factor];
            byte value = decoded[i];
            // Each v is 0 or -1 from one bit, so masking by constants picks word patterns without
            // branching; for a value with only bit 0 set, v2 is -1, and all four words become
            // 0xAAAAAAAA.
            final int v0 = -((value >> 7) & 1);
            final int v1 = -((value >> 6) & 1);
            final int v2 = -(value & 1);
            final int v3 = -((value >> 1) & 1);
            final int v4 = -((value >> 2) & 1);
            final int v5 = -((value >> 3) & 1);
            final int v6 = -((value >> 4) & 1);
            final int v7 = -((value >> 5) & 1);
            int w0 = v0 ^ (v2 & 0xAAAAAAAA);
            w0 ^= v3 & 0xCCCCCCCC;
            w0 ^= v4 & 0xF0F0F0F0;
            w0 ^= v5 & 0xFF00FF00;
            w0 ^= v6 & 0xFFFF0000;
            target.words[0] = w0;
            int w1 = w0 ^ v7;
            target.words[1] = w1;
            target.words[3] = w1 ^= v1;
            target.words[2] = w1 ^ v7;
            for (int copy = 1; copy < factor; copy++) {
                // The copies alias the same BlockState, so each byte's words repeat factor times
                // in the flattened array.
                schedule2[i * factor + copy] = schedule2[i * factor];
            }
        }
        int[] mixed2 = new int[schedule2.length * 4];
        int pos = 0;
        for (int iter = 0; iter < schedule2.length; iter++) {
            System.arraycopy(schedule2[iter].words, 0, mixed2, pos, schedule2[iter].words.length);
            // Each entry is flattened as exactly four ints.
            pos += 4;
        }
        Dispatchers.fromInts(state, mixed2);

        System.arraycopy(state, 0, acc, 0, outWords);
        long[] v = new long[wordCount];
        Dispatchers.fromBytes(iv, v);
        long[] sum = new long[wordCount];
        field.multiply(sum, tmp, v);
        ModularField.add(sum, sum, acc);
        ModularField.add(sum, sum, t1);

        if (messageBits < bitCount) {
            final int shift = messageBits % 64;
            final int mod = (shift != 0) ? (64 - shift) : 0;
            System.arraycopy(sum, 0, result, 0, outWords);
            // Successive masks Long.MAX_VALUE >> i AND together into clearing the top mod bits;
            // with messageBits 100, shift is 36 and mod is 28, so the last word keeps its low 36
            // bits, while a shift of 0 clears nothing.
            for (int i = 0; i < mod; i++) {
                result[outWords - 1] &= (Long.MAX_VALUE >> i);
            }
        } else {
            System.arraycopy(sum, 0, result, 0, (bitCount + 63) / 64);
        }
    }

    public final void expandKeyStream(long[] out, byte[] iv, byte[] input) {
        final byte[] seed = new byte[40];
        // input must hold at least 40 + iv.length bytes, the first 40 being the seed and the next
        // iv.length going to iv.
        System.arraycopy(input, 0, seed, 0, 40);
        final LongArray rng = new LongArray((byte) 0, 0);
        rng.init(seed);
        final long[] tmp = new long[wordCount];
        readField(tmp, rng);
        System.arraycopy(tmp, 0, out, 0, out.length);
        System.arraycopy(input, 40, iv, 0, iv.length);
    }

    public final void readField(long[] out, LongArray rng) {
        final byte[] bytes = new byte[encodedBytes];
        final int rem = encodedBytes & 7;
        final int aligned = encodedBytes - rem;
        // Whole 8-byte groups are read in one call, and a leftover is filled from a full 8-byte
        // draw trimmed to rem bytes; for encodedBytes 2209, 2208 bytes are read, then 8 more of
        // which 1 is kept.
        rng.nextBytes(bytes, aligned);
        if (rem != 0) {
            byte[] tail = new byte[8];
            rng.nextBytes(tail, tail.length);
            System.arraycopy(tail, 0, bytes, aligned, rem);
        }
        long[] field = new long[wordCount];
        Dispatchers.fromBytes(bytes, field);
        // Keeps only the low bitCount % 64 bits of the top word; with bitCount 130 the mask is 3.
        field[wordCount - 1] &= (1L << (bitCount % 64)) - 1;
        System.arraycopy(field, 0, out, 0, out.length);
    }

    // Sets count distinct bit positions below bitCount in accumulator, in constant time
    public final void sampleSparse(long[] accumulator, LongArray rng, int count) {
        int[] ints = new int[rowCount];
        byte[] buffer = new byte[rowCount * 4];
        int[] positions = new int[rowCount];
        int[] shifts = new int[rowCount];
        long[] values = new long[rowCount];
        int rem = (count * 4) & 7;
        int aligned = (count * 4) - rem;
        rng.nextBytes(buffer, aligned);
        if (rem != 0) {
            byte[] tail = new byte[8];
            rng.nextBytes(tail, tail.length);
            System.arraycopy(tail, 0, buffer, aligned, rem);
        }
        // The buffer holds rowCount ints, so count must not exceed rowCount, and ints past count
        // come from zeroed bytes.
        BigEndianPack.toInts(buffer, 0, ints, 0, ints.length);
        for (int idx = 0; idx < count; idx++) {
            // Position idx lies in [idx, bitCount); with bitCount 100, idx 3 and a raw 250, 250 %
            // 97 = 56, giving 59.
            int value = (int) ((ints[idx] & 0xFFFFFFFFL) % (bitCount - idx) + idx);
            positions[idx] = value;
        }
        // A later position j is always at least j, so swapping a duplicate for idx cannot collide;
        // positions {5, 5, 7} become {0, 5, 7}.
        for (int idx = count - 1; idx >= 0; idx--) {
            int duplicate = 0;
            for (int j = idx + 1; j < count; j++) {
                int equal = positions[j] == positions[idx] ? 1 : 0;
                duplicate |= equal;
            }
            positions[idx] = positions[idx] & ~(-duplicate) | idx & (-duplicate);
        }
        for (int idx = 0; idx < count; idx++) {
            shifts[idx] = positions[idx] >>> 6;
            values[idx] = 1L << (positions[idx] & 63);
        }
        for (int idx = 0; idx < wordCount; idx++) {
            long combined = 0;
            for (int other = 0; other < count; other++) {
                int diff = idx - shifts[other];
                // The mask is all ones only when diff is 0, and every position is tested against
                // every word, so timing does not depend on where the bits fall.
                long mask = -((diff | -diff) >>> 31 ^ 1);
                combined |= (mask & values[other]);
            }
            // Bits are ORed in, so the accumulator's existing bits are kept, and callers pass
            // fresh zeroed arrays.
            accumulator[idx] |= combined;
        }
    }
}
