/*
 * Open-addressing set of primitive longs, with one control byte per slot packed eight to a long
 * beside a parallel slots array. A byte with its top bit clear marks a full slot and holds 7 bits
 * of the key's hash, 0x80 marks an empty slot, and 0xff marks the table's end. Probes test eight
 * bytes at once with word-wide bit tricks.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {
    public int size;
    /**
     * Also used as the probe mask (idx & capacity), which wraps correctly only when its low bits
     * are all ones, as with 7.
     */
    public int capacity;
    public int growthLeft;

    public long[] control;
    public long[] slots;

    public LongSet(int expectedSize) {
        this.control = SetSizing.EMPTY_CONTROL;
        this.slots = EmptyArrays.EMPTY_LONGS;
        if (expectedSize < 0) {
            Errors.fail("Capacity must be a positive value.");
            throw null;
        }
        resize(SetSizing.capacityFor(expectedSize));
    }

    public final boolean contains(long key) {
        // Scrambles the key's hash: the low 7 bits become the tag kept in control bytes, and the
        // bits above them pick the first slot.
        int hash = Long.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        int tag = hash & 0x7f;
        int groupMask = capacity;
        int idx = (hash >>> 7) & groupMask;
        int step = 0;

        while (true) {
            long[] c = control;
            int word = idx >> 3;
            int shift = (idx & 7) << 3;
            // the 8 control bytes starting at idx, which may span two words
            long w = (c[word + 1] << (64 - shift) & (-(long) shift >> 63)) | (c[word] >>> shift);
            long x = tag * 0x0101010101010101L ^ w;
            // Zero-byte test on tag XOR control: it sets bit 7 of each byte equal to the tag, with
            // possible false hits, which is why each candidate's key is compared.
            long m = ~x & (x - 0x0101010101010101L) & 0x8080808080808080L;
            while (m != 0) {
                int i = ((Long.numberOfTrailingZeros(m) >> 3) + idx) & groupMask;
                if (slots[i] == key) return true;
                m &= m - 1L;
            }
            // A byte with bit 7 set and bit 1 clear, such as the 0x80 empty marker, proves the key
            // absent; a 0xff end byte does not stop the probe.
            if ((w & (~w << 6) & 0x8080808080808080L) != 0) return false;
            idx = (idx + (step = step + 8)) & groupMask;
        }
    }

    /**
     * Returns the first slot from hash & capacity onward whose byte has bit 7 set and bit 0 clear,
     * such as 0x80; unlike contains, the argument is masked without a 7-bit shift.
     */
    public final int findEmptySlot(int hash) {
        int step = 0, groupMask = capacity;
        int idx = hash & groupMask;

        while (true) {
            long[] c = control;
            int word = idx >> 3;
            int shift = (idx & 7) << 3;
            // the 8 control bytes starting at idx, which may span two words
            long w = (c[word + 1] << (64 - shift) & (-(long) shift >> 63)) | (c[word] >>> shift);
            long m = w & (~w << 7) & 0x8080808080808080L;
            if (m != 0) return (idx + (Long.numberOfTrailingZeros(m) >> 3)) & groupMask;
            idx = (idx + (step = step + 8)) & groupMask;
        }
    }

    public final void resize(int newSize) {
        int cap = newSize > 0 ? Math.max(7, SetSizing.slotCountFor(newSize)) : 0;
        capacity = cap;
        long[] arr;

        if (cap == 0) {
            arr = SetSizing.EMPTY_CONTROL;
        } else {
            // Words for cap bytes plus eight more, rounded up, so an 8-byte read from any slot
            // stays in the array: cap 7 gives (22 & ~7) >> 3 = 2 words.
            int count = (cap + 15 & ~7) >> 3;
            arr = new long[count];
            Arrays.fill(arr, 0, count, 0x8080808080808080L);
        }

        int endGroup = cap >> 3;
        // Puts 0xff at byte index cap, which for cap 7 is the top byte of word 0.
        arr[endGroup] = arr[endGroup] & ~(0xffL << ((cap & 7) << 3)) | (0xffL << ((cap & 7) << 3));
        control = arr;
        growthLeft = SetSizing.maxLoadFor(capacity) - size;
        slots = new long[cap];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LongSet)) return false;
        LongSet s2 = (LongSet) other;
        // Equal sizes plus every key of this set being found in the other prove the two sets
        // equal, whatever their slot order.
        if (s2.size != size) return false;

        long[] slotRef = slots;
        long[] c = control;
        long w;
        int sc;
        int i = c.length - 2;

        if (i >= 0) {
            int g = 0;
            do {
                w = c[g];
                if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight bytes per word, but only 7 in the last scanned word, c.length - 2:
                    // with cap 7 only word 0 is read, bytes 0 to 6, leaving out the end marker.
                    sc = 8 - (~(g - i) >>> 31);
                    for (int j = 0; j < sc; j++) {
                        if ((0xffL & w) < 128L && !s2.contains(slotRef[(g << 3) + j])) return false;
                        w >>= 8;
                    }
                    if (sc != 8) return true;
                }
            } while (g++ != i);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums Long.hashCode over full slots, so slot order does not matter and equal sets hash
        // alike.
        long[] slotRef = slots;
        long[] c = control;
        int h = 0, i = c.length - 2;
        long w;
        if (i < 0) return 0;
        int g = 0;

        do {
            w = c[g];
            if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                int sc = 8 - (~(g - i) >>> 31);
                for (int k = 0; k < sc; k++) {
                    if ((0xffL & w) < 128L) h += Long.hashCode(slotRef[(g << 3) + k]);
                    w >>= 8;
                }
                if (sc != 8) return h;
            }
        } while (g++ != i);

        return h;
    }

    @Override
    public final String toString() {
        // Lists full slots in slot order as [a, b, c], with the same group walk as equals.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int printed = 0;
        long w;
        long[] slotRef = slots;
        long[] c = control;
        long key;
        int i = c.length - 2;
        if (i >= 0) {
            int g = 0;
            do {
                w = c[g];
                if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                    int sc = 8 - (~(g - i) >>> 31);
                    for (int j = 0; j < sc; j++) {
                        if ((0xffL & w) < 128L) {
                            key = slotRef[(g << 3) + j];
                            if (printed == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (printed != 0) sb.append(", ");
                            sb.append(key);
                            printed++;
                        }
                        w >>= 8;
                    }
                    if (sc != 8) break;
                }
            } while (g++ != i);
        }
        sb.append("]");
        return sb.toString();
    }
}
