package unnamed;

import java.util.Collection;

/**
 * kotlinx.collections.immutable's AbstractPersistentList: a read-only list whose edits return a new
 * list. The copies name insert and removeAll-where two ways (insertAt / insert, filter / removeIf);
 * each overrides one name, and the other hands on to it.
 */
public abstract class AbstractPersistentList extends kotlin.collections.AbstractList {
    public abstract AbstractPersistentList append(Object element);

    public AbstractPersistentList appendAll(Collection elements) {
        PersistentVector2 builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract PersistentVector2 builder();

    public abstract AbstractPersistentList set(int index, Object element);

    public abstract AbstractPersistentList removeAt(int index);

    public AbstractPersistentList insertAt(int index, Object element) {
        return insert(index, element);
    }

    public AbstractPersistentList insert(int index, Object element) {
        return insertAt(index, element);
    }

    public AbstractPersistentList filter(TrackListEvent predicate) {
        return removeIf(predicate);
    }

    public AbstractPersistentList removeIf(TrackListEvent predicate) {
        return filter(predicate);
    }
}
