/*
 * Maps long keys to objects through two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first size slots. Removal only overwrites the value with
 * SparseSentinels.DELETED and sets needsCompaction. The gaps are squeezed out later, by size2,
 * keyAt or valueAt, or by put when the arrays are full. Both arrays always share one length and
 * one index per entry.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable {

    /**
     * True while some slot among the first size holds DELETED; size still counts those slots until
     * compaction.
     */
    public boolean needsCompaction;
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseArray() {
        this(10);
    }

    /**
     * Example: 10 asks for 80 bytes, rounded to 116, giving 14 slots per array. Capacity 0 shares
     * the empty constants; put grows them with Arrays.copyOf, so they are never written.
     */
    public LongSparseArray(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = EmptyArrays.EMPTY_LONGS;
            values = ContainerHelpersKt.EMPTY_OBJECTS;
            return;
        }
        int idealByteArraySize = idealByteArraySize(initialCapacity * 8);
        keys = new long[(idealByteArraySize / 8)];
        values = new Object[(idealByteArraySize / 8)];
    }

    // Rounds a byte count up to the next (power of two - 12), if one below 2^32 fits.
    private static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    /**
     * Compacts first when needed, so the count excludes removed entries. Each live entry is copied
     * down to the next free position and its old slot cleared. Example: [a, DELETED, b] becomes
     * [a, b, null] with size 2.
     */
    public final int size2() {
        if (this.needsCompaction) {
            int n = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int i = 0;
            for (int j = 0; j < n; j++) {
                Object value = values[j];
                if (value != SparseSentinels.DELETED) {
                    if (j != i) {
                        keys[i] = keys[j];
                        values[i] = value;
                        values[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.size;
    }

    public final Object get(long j) {
        long[] keys = this.keys;
        int binarySearchLongs = ContainerHelpersKt.binarySearch(keys, this.size, j);
        // A removed key is still found by the search, so its DELETED value must be reported as
        // null. A stored null also comes back as null, so get cannot tell the two apart.
        if (binarySearchLongs < 0 || values[binarySearchLongs] == SparseSentinels.DELETED) {
            return null;
        }
        return values[binarySearchLongs];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies size and needsCompaction. The arrays are then cloned so later puts
        // and removes on either copy leave the other alone, while the value objects themselves
        // stay shared.
        Object clone = super.clone();
        clone.getClass();
        LongSparseArray longSparseArray = (LongSparseArray) clone;
        longSparseArray.keys = (long[]) this.keys.clone();
        longSparseArray.values = (Object[]) this.values.clone();
        return longSparseArray;
    }

    public final long keyAt(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions3.fail(FormatUtils.concat("Expected index to be within 0..size()-1, but was ", index));
            return 0;
        }
        // Compacting before indexing makes index count only live entries.
        if (this.needsCompaction) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int i = 0;
            for (int j = 0; j < this.size; j++) {
                Object obj = values[j];
                if (obj != SparseSentinels.DELETED) {
                    if (j != i) {
                        keys[i] = keys[j];
                        values[i] = obj;
                        values[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.keys[index];
    }

    public final void put(long key, Object value) {
        int binaryKeySearch;
        Object deletedValue = SparseSentinels.DELETED;
        long[] keys = this.keys;
        int index = ContainerHelpersKt.binarySearch(keys, this.size, key);
        // An existing key is overwritten in place, including one whose value is DELETED, which
        // brings it back. needsCompaction stays set, and the next compaction simply keeps the
        // entry.
        if (index >= 0) {
            values[index] = value;
            return;
        }
        int index2 = ~index;
        // The insertion point is where the key would sort. If that slot holds a removed entry, its
        // old key already lies between the neighbours, so writing there keeps order without
        // shifting.
        if (index2 < this.size && values[index2] == deletedValue) {
            this.keys[index2] = key;
            values[index2] = value;
            return;
        }
        // Compaction runs here only when the arrays are full. Because it moves entries, the
        // insertion point is searched again on the compacted prefix.
        if (this.needsCompaction && this.size >= this.keys.length) {
            long[] keys2 = this.keys;
            Object[] values = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < this.size; i3++) {
                Object obj = values[i3];
                if (obj != deletedValue) {
                    if (i3 != i2) {
                        keys2[i2] = keys2[i3];
                        values[i2] = obj;
                        values[i3] = null;
                    }
                    i2++;
                }
            }
            this.needsCompaction = false;
            this.size = i2;
            binaryKeySearch = ~ContainerHelpersKt.binarySearch(this.keys, i2, key);
        } else {
            binaryKeySearch = index2;
        }
        int i4 = this.size;
        // Growth example: 14 full slots ask for 15 * 8 = 120 bytes, rounded to 244, giving 30
        // slots.
        if (i4 >= this.keys.length) {
            int idealByteArraySize = idealByteArraySize((i4 + 1) * 8);
            this.keys = Arrays.copyOf(this.keys, idealByteArraySize / 8);
            this.values = Arrays.copyOf(this.values, idealByteArraySize / 8);
        }
        int i5 = this.size;
        // For an insertion before the end, the range copies open the slot at the insertion point
        // by moving the later entries one place right.
        if (i5 - binaryKeySearch != 0) {
            long[] keys3 = this.keys;
            int i6 = binaryKeySearch + 1;
            ArrayUtils.copyLongRange(i6, binaryKeySearch, i5, keys3, keys3);
            Object[] values2 = this.values;
            ArrayUtils.copyObjectRange(i6, binaryKeySearch, this.size, values2, values2);
        }
        this.keys[binaryKeySearch] = key;
        this.values[binaryKeySearch] = value;
        this.size++;
    }

    public final void remove(long key) {
        Object deletedValue = SparseSentinels.DELETED;
        long[] keys = this.keys;
        int index = ContainerHelpersKt.binarySearch(keys, this.size, key);
        // The key stays in place so binary search keeps working until compaction; removing an
        // absent or already removed key changes nothing.
        if (index >= 0 && values[index] != deletedValue) {
            values[index] = deletedValue;
            this.needsCompaction = true;
        }
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions3.fail(FormatUtils.concat("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (this.needsCompaction) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int i = 0;
            for (int j = 0; j < this.size; j++) {
                Object o = values[j];
                if (o != SparseSentinels.DELETED) {
                    if (j != i) {
                        keys[i] = keys[j];
                        values[i] = o;
                        values[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        if (size2() <= 0) {
            return "{}";
        }
        // 28 characters per entry is only the starting capacity. size2 has already compacted, so
        // keyAt and valueAt below do not compact again.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
