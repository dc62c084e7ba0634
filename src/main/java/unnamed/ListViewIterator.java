/*
 * Keeps a cursor into the list and reads and writes the list directly, so it starts at the index
 * given and reads the list's size fresh on each call; last records which element a following
 * remove or set acts on.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator over a MutableListView (either backing kind), starting at [index]. */
public final class ListViewIterator implements ListIterator {
    public final int kind;
    public final List list;
    public int index;
    /**
     * -1 means no element can be removed or set: at the start, after remove and after add.
     */
    public int last = -1;

    public ListViewIterator(int index, int kind, List list) {
        this.index = index;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // Moving the cursor to the removed position keeps it right either way: after next on
        // [a,b,c] from 0, last is 0, removing a sets index 0 and next gives b.
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        // Inserting before the cursor and moving past it means a following next returns the
        // element after the new one.
        list.add(index++, element);
        last = -1;
    }
}
