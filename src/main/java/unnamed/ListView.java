/*
 * Presents a backing List as a sequential list. Size, emptiness and range removal go straight to
 * the backing list. Iteration uses a ListIteratorAdapter built from this view and the backing
 * list's own iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class ListView extends AbstractSequentialList<Object> implements Serializable {
    public final List list;
    public final Predicate guard;

    public ListView(List list, Predicate predicate) {
        // getClass() throws NullPointerException for a null list, so the failure happens at
        // construction.
        list.getClass();
        this.list = list;
        this.guard = predicate;
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        return new ListIteratorAdapter(this, this.list.listIterator(i), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing the subList view removes the elements from the backing list itself.
        this.list.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.list.size();
    }
}
