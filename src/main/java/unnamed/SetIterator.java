/*
 * Walks a CompactHashSet's value slots by index and supports removal of the element last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** androidx.collection ArraySet's ElementIterator: walks CompactHashSet's slots, remove goes through removeAt. */
public final class SetIterator implements Iterator {
    public final CompactHashSet set;
    /**
     * The slot next() reads next; after a call to next() it is one past the slot just returned.
     */
    public int index;
    public boolean canRemove;

    public SetIterator(CompactHashSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        // Reads set.size on each call, so removals made during iteration move the end.
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Decrementing first removes the slot just returned (index 3 after returning slot 2
        // becomes 2), and next() reads slot 2 again.
        set.removeAt(--index);
        // Cleared so that a second remove() without a call to next() throws.
        canRemove = false;
    }
}
