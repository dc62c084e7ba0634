/*
 * Open-addressing map from int to int. Each slot has one control byte, packed eight to a long, and
 * keys and values sit in parallel arrays indexed by slot. A key's hash splits into a 7-bit tag,
 * stored in a full slot's byte, and the remaining bits, which pick the start slot. Probes read
 * eight bytes at once and jump by growing steps. Byte 128 marks empty, 254 deleted, 255 the end
 * sentinel, and anything below 128 a full slot.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntMap {

    //컬렉션 개수
    public int size;

    /**
     * Holds one byte per slot, the sentinel byte, and a copy of the leading bytes after it, so an
     * eight-byte read starting at any slot stays in bounds.
     */
    public long[] control;

    /**
     * Holds the slot count, which also serves as the AND mask that wraps probe positions. It is 0
     * for a table without slots and otherwise at least 7.
     */
    public int mask;

    //남은 슬롯 개수
    public int growthLeft;

    public int[] keys;

    public int[] values;

    public IntIntMap() {
        this(6);
    }

    public IntIntMap(int initialCapacity) {
        this.control = TableSizes.EMPTY_CONTROL;
        this.keys = EmptyIntArrays.INSTANCE;
        this.values = EmptyIntArrays.INSTANCE;
        // Negative capacities are rejected before any table is built; 0 passes this check.
        if (initialCapacity < 0) {
            Preconditions3.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(TableSizes.slotsFor(initialCapacity));
    }

    // Marks every slot empty again and restores the end sentinel
    public final void clear() {
        // size is zeroed first so that growthLeft becomes the full budget for the current mask.
        // keys and values keep their contents, but no slot reads them until it is full again.
        this.size = 0;
        long[] control = this.control;
        if (control != TableSizes.EMPTY_CONTROL) {
            ArrayUtils.fill(control, -9187201950435737472L);
            long[] metadata = this.control;
            int capacity = this.mask;
            int index = capacity >> 3;
            long current = metadata[index];
            // The sentinel sits in byte mask. With mask 7 it is the top byte of word 0, at shift
            // (7 & 7) << 3 = 56.
            long sentinel = 255L << ((capacity & 7) << 3);
            metadata[index] = (current & ~sentinel) | sentinel;
        }
        this.growthLeft = TableSizes.growthLeft(this.mask) - this.size;
    }

    /**
     * Replaces all three arrays and keeps size, so growthLeft already reserves room for the
     * current entries. A caller copying old entries in must not lower it again.
     */
    public final void allocate(int slots) {
        int roundedSlots;
        if (slots > 0) {
            roundedSlots = Math.max(7, TableSizes.roundedSlots(slots));
        } else {
            roundedSlots = 0;
        }
        this.mask = roundedSlots;
        long[] control;
        if (roundedSlots == 0) {
            control = TableSizes.EMPTY_CONTROL;
        } else {
            // Words for the slots, the sentinel and the eight-byte tail: 7 slots give (22 & -8) >>
            // 3 = 2 words, and 15 slots give 3.
            int groups = ((roundedSlots + 15) & -8) >> 3;
            control = new long[groups];
            Arrays.fill(control, 0, groups, -9187201950435737472L);
        }
        this.control = control;
        int index = roundedSlots >> 3;
        long l = control[index];
        long sentinel = 255L << ((roundedSlots & 7) << 3);
        control[index] = (l & ~sentinel) | sentinel;
        this.growthLeft = TableSizes.growthLeft(this.mask) - this.size;

        this.keys = new int[roundedSlots];
        this.values = new int[roundedSlots];


    }

    /**
     * Returns the slot holding key, or -1. Example: key 0 hashes to 0, so its tag is 0 and probing
     * starts at slot 0.
     */
    public final int findKeySlot(int key) {

        int hash = Integer.hashCode(key) * -862048943;
        int hashCode = hash ^ (hash << 16);
        int h2 = hashCode & 0x7f;

        int h1 = hashCode >>> 7;
        int i = h1 & this.mask;
        int step = 0;
        while (true) {
            long[] control = this.control;

            int groupIndex = i >> 3;
            int index = i & 7;
            int slotIndex = index << 3;

            long next = control[groupIndex + 1];
            // Joins the bytes from slot i onward across two words. When i is word-aligned the
            // second part is masked to 0, because a Java long shift by 64 shifts by 0 and would OR
            // in the next word unchanged.
            long group = (control[groupIndex] >>> slotIndex) | (next << (64 - slotIndex) & (slotIndex == 0 ? 0L : -1L));
            long target = h2 * 72340172838076673L;
            long match = group ^ target;
            // Nonzero where a control byte may equal the tag. Each candidate is confirmed against
            // keys, and mask &= mask - 1 drops the lowest one.
            long mask = match - 72340172838076673L & ~match & -9187201950435737472L;
            while (mask != 0) {
                int trailingZeros = Long.numberOfTrailingZeros(mask) >> 3;
                int offset = i + trailingZeros;
                int slotIndex2 = offset & this.mask;
                if (this.keys[slotIndex2] == key) return slotIndex2;
                mask &= (mask - 1);
            }

            // Only a group with an empty slot ends the search. Deleted slots do not, because the
            // key may have been placed beyond them before they were freed.
            long empty = group & ~(group << 6) & -9187201950435737472L;
            if (empty != 0) return -1;

            // Steps grow by 8 each round, so offsets from the start are 0, 8, 24, 48 and so on,
            // wrapped by the mask.
            step += 8;
            i = (i + step) & this.mask;
        }

    }


    /**
     * -1 comes back both for a missing key and for a stored -1; findKeySlot tells the two apart.
     */
    public final int get(int key) {
        int index = findKeySlot(key);
        if (index >= 0) {
            return this.values[index];
        } else {
            return -1;
        }
    }


    /**
     * Returns the first slot on the probe path whose byte is empty or deleted, passing over full
     * slots and the sentinel. At least one such slot must lie on the path.
     */
    public final int findEmptySlot(int hash1) {
        int i = hash1 & this.mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = i >> 3;
            int index = i & 7;
            int slotIndex = index << 3;

            long next = control[groupIndex + 1];
            long group = (control[groupIndex] >>> slotIndex) | (next << (64 - slotIndex) & (slotIndex == 0 ? 0L : -1L));

            long empty = group & ~(group << 7) & -9187201950435737472L;
            if (empty != 0) {
                int trailingZeros = Long.numberOfTrailingZeros(empty) >> 3;
                return (i + trailingZeros) & this.mask;
            }

            step += 8;
            i = (i + step) & this.mask;
        }
    }


    /**
     * Overwrites the value when key is present. Otherwise it claims a free slot, first making room
     * when growthLeft is 0 and that slot is empty rather than deleted.
     */
    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * -862048943;
        int hashCode = hash ^ (hash << 16);
        int hash1 = hashCode >>> 7;
        int hash2 = hashCode & 0x7f;

        int capacity = this.mask;
        int i = hash1 & capacity;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = i >> 3;
            int slotIndex = (i & 7) << 3;
            long next = control[groupIndex + 1];
            long group = (control[groupIndex] >>> slotIndex) | (next << (64 - slotIndex) & (slotIndex == 0 ? 0L : -1L));
            long h2 = hash2;
            long match = group ^ h2 * 72340172838076673L;
            long matches = match - 72340172838076673L & ~match & -9187201950435737472L;
            while (true) {
                int index;
                if (matches != 0) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + i) & capacity;
                    if (this.keys[index] != key) {
                        matches &= (matches - 1);
                        continue;
                    }
                } else {
                    // An empty slot in this group proves the key is absent. The insert slot is
                    // then searched from the start of the path and may be an earlier deleted slot.
                    if ((group & ~(group << 6) & -9187201950435737472L) == 0) {
                        // No empty slot in this group: probe the next one
                        step += 8;
                        i = (i + step) & capacity;
                        break;
                    }
                    int empty = findEmptySlot(hash1);
                    // Reusing a deleted slot needs no budget; only consuming an empty slot
                    // requires growthLeft above 0.
                    if ((this.growthLeft == 0) && ((this.control[empty >> 3] >> ((empty & 7) << 3) & 255L) != 254)) {
                        int currentCapacity = this.mask;
                        // Rehash in place when there are more than 8 slots and size * 32 <= slots
                        // * 25. Example: with 15 slots, size 11 gives 352 <= 375, so rehash; size
                        // 12 gives 384 > 375, so grow.
                        boolean tooSparse = (currentCapacity > 8) && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0;
                        if (tooSparse) {
                            // Rehash in place to reclaim deleted slots
                            long[] control2 = this.control;
                            int capacity2 = this.mask;
                            int[] keys2 = this.keys;
                            int[] values2 = this.values;
                            int groups = (capacity2 + 7) >> 3;

                            for (int idx = 0; idx < groups; idx++) {
                                // Per byte, a full slot becomes 254, marking an entry still to
                                // place, and an empty or deleted slot becomes 128.
                                long doubleCl = control2[idx] & -9187201950435737472L;
                                control2[idx] = 0xfefefefefefefefeL & (~doubleCl + (doubleCl >>> 7));
                            }
                            int lastIndex = ArrayUtils.lastIndex(control2);
                            // Restores 255 in the top byte of the second-to-last word and makes
                            // the last word a copy of the first, matching the tail layout.
                            control2[lastIndex - 1] = (control2[lastIndex - 1] & 0xffffffffffffffL) | 0xff00000000000000L;
                            control2[lastIndex] = control2[0];

                            int j = 0;
                            while (j != capacity2) {
                                int j2 = j >> 3;
                                long currentVal = control2[j2];
                                int j3 = (j & 7) << 3;
                                long ctrl = (currentVal >> j3) & 255L;
                                // Only bytes marked 254, the entries not yet placed, are handled.
                                if (ctrl == 128 || ctrl != 254) {
                                    j++;
                                    continue;
                                }
                                int hashed = Integer.hashCode(keys2[j]) * -862048943;
                                int hashCode4 = hashed ^ (hashed << 16);
                                int h1_1 = hashCode4 >>> 7;
                                int s = findEmptySlot(h1_1);
                                int originalI = h1_1 & capacity2;
                                // If the free slot and j fall in the same eight-slot window
                                // counted from the key's home, the entry is found equally well
                                // where it is, so only its tag is written.
                                if (((s - originalI) & capacity2) / 8 == ((j - originalI) & capacity2) / 8) {
                                    control2[j2] = ((long) (hashCode4 & 127) << j3) | (control2[j2] & ~(255L << j3));
                                    control2[control2.length - 1] = (control2[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    j++;
                                    continue;
                                }
                                int s2 = s >> 3;
                                long targetVal = control2[s2];
                                int s3 = (s & 7) << 3;
                                // An empty target takes the entry and j becomes empty. Otherwise
                                // the target holds another unplaced entry: the two swap, and j is
                                // revisited to place the newcomer.
                                if (((targetVal >> s3) & 255L) == 128) {
                                    control2[s2] = (~(255L << s3) & targetVal) | ((long) (hashCode4 & 127) << s3);
                                    control2[j2] = (control2[j2] & ~(255L << j3)) | (128L << j3);
                                    keys2[s] = keys2[j];
                                    keys2[j] = 0;
                                    values2[s] = values2[j];
                                    values2[j] = 0;
                                } else {
                                    control2[s2] = ((long) (hashCode4 & 127) << s3) | (~(255L << s3) & targetVal);
                                    int tmpKey = keys2[s];
                                    keys2[s] = keys2[j];
                                    keys2[j] = tmpKey;
                                    int tmpVal = values2[s];
                                    values2[s] = values2[j];
                                    values2[j] = tmpVal;
                                    j--;
                                }
                                // Keeps the last word in step with word 0, with 128 in its top
                                // byte.
                                control2[control2.length - 1] = (control2[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                j++;
                            }
                            // Former deleted slots are empty again, so the budget is recomputed
                            // from size.
                            this.growthLeft = TableSizes.growthLeft(this.mask) - this.size;
                        } else {
                            // Grow: allocate the next size, then reinsert each full slot (byte
                            // below 128) into the first free slot on its path. size stays
                            // untouched because allocate already subtracted it from growthLeft.
                            int nextCapacity = TableSizes.nextSlots(this.mask);

                            long[] oldControl = this.control;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldSlots = this.mask;
                            allocate(nextCapacity);

                            long[] newControl = this.control;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newSlots = this.mask;

                            for (int index4 = 0; index4 < oldSlots; index4++) {
                                if (((oldControl[index4 >> 3] >> ((index4 & 7) << 3)) & 255L) < 128) {
                                    int key2 = oldKeys[index4];
                                    int hash4 = Integer.hashCode(key2) * -862048943;
                                    int hashCode5 = hash4 ^ (hash4 << 16);
                                    int slot = findEmptySlot(hashCode5 >>> 7);
                                    int slotGroup = slot >> 3;
                                    int slotShift = (slot & 7) << 3;
                                    // Writes the tag into the slot's word and into the tail copy,
                                    // as in the insert below.
                                    newControl[(((slot - 7) & newSlots) + (newSlots & 7)) >> 3] = newControl[slotGroup] = (newControl[slotGroup] & ~(255L << slotShift)) | ((long) (hashCode5 & 127) << slotShift);
                                    newKeys[slot] = key2;
                                    newValues[slot] = oldValues[index4];
                                }
                            }
                        }
                        // The layout has changed, so the insert slot is searched again.
                        empty = findEmptySlot(hash1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] metadata = this.control;
                    int emptyGroup = empty >> 3;
                    long current = metadata[emptyGroup];
                    int emptyShift = (empty & 7) << 3;
                    // The budget drops only when an empty slot is consumed; taking a deleted slot
                    // leaves it unchanged.
                    this.growthLeft = growth - (((current >> emptyShift) & 255L) == 128 ? 1 : 0);
                    // The second index is the slot's own word unless the slot lies in the first
                    // group. With 15 slots and empty 2 it is ((2 - 7) & 15) + 7 = 18, word 2,
                    // whose byte 18 mirrors slot 2.
                    int slots = this.mask;
                    // The first group is mirrored after the end of the table
                    metadata[(((empty - 7) & slots) + (slots & 7)) >> 3] = metadata[emptyGroup] = (current & ~(255L << emptyShift)) | (h2 << emptyShift);
                    // The complemented index marks a newly claimed slot; it is restored below
                    // before key and value are written.
                    index = ~empty;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntIntMap)) {
            return false;
        }
        IntIntMap other = (IntIntMap) o;
        // Equal sizes plus every entry here found in other with the same value means both maps
        // hold the same pairs.
        if (other.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                // Groups holding only empty or deleted slots are skipped
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // This is 8 for every group except the last scanned one, which reads 7 slots.
                    // With 15 slots, control has 3 words, lastGroup is 1, and 8 + 7 = 15 slots are
                    // visited.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            int slot = other.findKeySlot(key);
                            if (slot < 0 || value != other.values[slot]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key ^ value over the full slots. Addition ignores order, so equal maps hash alike
        // whatever their slot layout. A control array shorter than 2 words yields 0.
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int result = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            int keyHash = Integer.hashCode(key);
                            result += Integer.hashCode(value) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (groupIndex == lastGroup) {
                    return result;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            // The separator is left out after the size-th entry, giving for
                            // example {1=2, 3=4}.
                            if (written < this.size) {
                                builder.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        return builder.append('}').toString();
    }

}
