/*
 * A live window on positions from to to (exclusive) of a backing list: each index is checked
 * against the window's size and shifted by from, and add and remove move the end bound so size
 * stays right.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A view of [from, to) of a MutableListView: reads and writes go to the list. */
public final class SubListView extends AbstractList implements MutableListMarker {
    public final List list;
    public final int from;
    public int to;
    public final int kind;

    public SubListView(List list, int from, int to, int kind) {
        this.list = list;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return list.get(from + checked(index, size()));
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(from + checked(index, size()), element);
    }

    @Override
    public void add(int index, Object element) {
        // The bound is size() + 1 so an element can be inserted just after the window's last
        // element.
        list.add(from + checked(index, size() + 1), element);
        to++;
    }

    @Override
    public Object remove(int index) {
        Object removed = list.remove(from + checked(index, size()));
        to--;
        return removed;
    }

    @Override
    public int size() {
        return to - from;
    }

    /**
     * Example: with from 2 and to 5 the size is 3, so index 1 reaches list position 3 and index 3
     * throws.
     */
    private static int checked(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + bound);
        }
        return index;
    }
}
