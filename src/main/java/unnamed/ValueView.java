/*
 * A read-only collection view over the map passed in. Its size is read from map.size on every
 * call. Iteration always throws, so AbstractCollection methods built on it, such as contains,
 * toArray and toString, throw too.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** kotlinx.collections.immutable's PersistentHashMapBuilderValues: the values of a PersistentHashMap builder (kind 1). */
public final class ValueView extends AbstractCollection {
    public final int kind;
    public final PersistentHashMap map;

    public ValueView(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException("ValueView.iterator: the builder's trie iterators are not in the tree");
    }
}
