/*
 * Static forwarders that hand each scatter-table sizing query straight to androidx.collection's
 * ScatterMapKt and return its results unchanged; the class keeps no state and cannot be
 * instantiated.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** Holder: androidx.collection's scatter-table sizing, handing on to ScatterMapKt. */
public final class TableSizes {
    private TableSizes() {}

    /**
     * Holds the same array reference as ScatterMapKt.EmptyGroup, not a copy.
     */
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    public static int slotsFor(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int growthLeft(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int roundedSlots(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int nextSlots(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}
