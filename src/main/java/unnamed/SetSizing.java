/*
 * Exposes the library's shared empty control group and three scatter-set sizing helpers as
 * statics, each delegating without logic of its own.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** Holder: androidx.collection's scatter-set sizing, handing on to ScatterMapKt. */
public final class SetSizing {
    private SetSizing() {}

    /**
     * The library's own shared array, not a copy.
     */
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    public static int capacityFor(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    public static int slotCountFor(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int maxLoadFor(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }
}
