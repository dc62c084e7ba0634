package unnamed;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray (pointer ids to their data), as ContextWrapper2's pointer-input merger uses it: the real one. */
public final class LongKeyedArray extends LongSparseArray<Object> {
    public LongKeyedArray() {
        super();
    }

    public LongKeyedArray(int initialCapacity) {
        super(initialCapacity);
    }
}
