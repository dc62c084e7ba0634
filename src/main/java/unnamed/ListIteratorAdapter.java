/*
 * Forwards each call unchanged to the wrapped iterator, so position, bounds and the effect of
 * remove, set and add all come from that iterator, and changes reach the list it walks.
 */
package unnamed;

import java.util.ListIterator;

/** A list iterator of a list view, handing each step on to the backing list's iterator. */
public final class ListIteratorAdapter implements ListIterator {
    public final ListView owner;
    public final ListIterator delegate;
    public final int kind;

    public ListIteratorAdapter(ListView owner, ListIterator delegate, int kind) {
        this.owner = owner;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    /**
     * Whether remove, set or add may be called at this point, and what fails if not, is decided by
     * the wrapped iterator.
     */
    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
    }
}
