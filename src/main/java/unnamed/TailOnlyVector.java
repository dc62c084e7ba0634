package unnamed;

import java.util.ListIterator;

/**
 * The persistent list of at most 32 elements in one array (kotlinx.collections.immutable's
 * SmallPersistentVector) as PersistentVectorImpl and the builder return it: each call hands on to
 * PersistentVector, whose results it takes back as persistent lists.
 */
public final class TailOnlyVector extends PersistentListBase {
    public final PersistentVector vector;

    public TailOnlyVector(Object[] elements) {
        this.vector = new PersistentVector(elements);
    }

    private static PersistentListBase of(AbstractPersistentList list) {
        return list instanceof PersistentListBase ? (PersistentListBase) list : new TailOnlyVector(((PersistentVector) list).elements);
    }

    @Override
    public PersistentListBase append(Object element) {
        return of(vector.append(element));
    }

    @Override
    public PersistentVector2 builder() {
        return vector.builder();
    }

    @Override
    public PersistentListBase set(int index, Object element) {
        return of(vector.set(index, element));
    }

    @Override
    public PersistentListBase removeAt(int index) {
        return of(vector.removeAt(index));
    }

    @Override
    public PersistentListBase insertAt(int index, Object element) {
        return of(vector.insertAt(index, element));
    }

    @Override
    public PersistentListBase filter(TrackListEvent predicate) {
        return of(vector.filter(predicate));
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public int getSize() {
        return vector.getSize();
    }

    @Override
    public ListIterator listIterator(int index) {
        return vector.listIterator(index);
    }
}
