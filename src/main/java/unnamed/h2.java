/*
 * Supplies the index bookkeeping of a read-only ListIterator: c is the cursor and d the size, and
 * subclasses provide next and previous, which must move c. Every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** kotlinx.collections.immutable's AbstractListIterator under its R8 name: a read-only list iterator at [c] of [d]. */
public abstract class h2 implements ListIterator {
    public int c;
    public int d;

    public h2(int index, int size) {
        this.c = index;
        this.d = size;
    }

    @Override
    public boolean hasNext() {
        // With index 3 and size 3 the cursor sits past the last element, so this is false.
        return c < d;
    }

    @Override
    public boolean hasPrevious() {
        return c > 0;
    }

    @Override
    public int nextIndex() {
        return c;
    }

    @Override
    public int previousIndex() {
        return c - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
