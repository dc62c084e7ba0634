package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Guava AbstractMapBasedMultimap.WrappedList: the values under one key of a multimap, as a list
 * that reads through to the backing list (ancestor: the list it is a sub-list of, or null).
 */
public abstract class AbstractList2 extends AbstractList {
    public final MapNode owner;
    public final Object key;
    public final List delegate;
    public final AbstractList2 ancestor;

    public AbstractList2(MapNode owner, Object key, List delegate, AbstractList2 ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
