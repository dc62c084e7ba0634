package unnamed;

import java.util.Arrays;

/**
 * The held keys' set as androidx.collection's ScatterSet lays it out: control bytes in metadata
 * (8 a word, a byte below 128 marks an occupied slot) and the elements in slot order.
 */
public final class SlotSet {
    /** An empty table: one word of empty control bytes ending in the sentinel. */
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL};

    public long[] metadata = EMPTY_GROUP;
    public Object[] elements = new Object[0];

    /** Empties every slot. */
    public void clear() {
        metadata = EMPTY_GROUP;
        Arrays.fill(elements, null);
    }
}
