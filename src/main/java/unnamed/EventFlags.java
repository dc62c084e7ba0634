package unnamed;

import android.util.SparseBooleanArray;

/** media3's FlagSet (R8 name): a set of int flags. */
public final class EventFlags {
    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at index (0 to size - 1). */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
