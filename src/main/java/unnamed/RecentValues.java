/*
 * Holds a MutableState list of 60 slots, all null at first, plus a capacity and a values list
 * pre-sized by it. latestValue reads the slot list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class RecentValues {
    public static final Factory2 Companion = new Factory2();
    public final int capacity;
    public final MutableState slots;
    public final ArrayList values;

    public RecentValues(int i) {
        this.capacity = i;
        ArrayList arrayList = new ArrayList(60);
        for (int i2 = 0; i2 < 60; i2++) {
            arrayList.add(null);
        }
        this.slots = ByteUtils.a0(arrayList);
        this.values = new ArrayList(i);
    }

    /**
     * Walks backward from the end and returns the first non-null entry found: [null, 5, 7, null]
     * gives 7, and all-null slots give null.
     */
    public final Long latestValue() {
        List list = (List) this.slots.getValue();
        Long latest = null;
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Long l = (Long) listIterator.previous();
            if (l != null) {
                latest = l;
                break;
            }
        }
        return latest;
    }
}
