package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** kotlinx.collections.immutable's builder views: kind 0 the entries, kind 1 the keys of a PersistentHashMap builder. */
public final class EntryView extends AbstractSet {
    public final int kind;
    public final PersistentHashMap map;

    public EntryView(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException("EntryView.iterator: the builder's trie iterators are not in the tree");
    }
}
