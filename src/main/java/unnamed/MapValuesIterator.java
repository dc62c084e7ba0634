package unnamed;

import java.util.Iterator;

/** kotlinx.collections.immutable's PersistentHashMapValuesIterator over a root node and its path of level iterators. */
public final class MapValuesIterator implements Iterator {
    public final TrieNode root;
    public final TrieNodeIterator[] path;

    public MapValuesIterator(TrieNode root, TrieNodeIterator[] path) {
        this.root = root;
        this.path = path;
    }

    /** The walk of the persistent map's node: its body is not in the tree. */
    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("MapValuesIterator.hasNext: the persistent map's node walk is not in the tree");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("MapValuesIterator.next: the persistent map's node walk is not in the tree");
    }
}
