/*
 * Unwraps the tree's types for the library iterator: the root HashNode yields its trie node and
 * each NodeCursor its iterator, both handed to super.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/** kotlinx.collections.immutable's PersistentHashMapBaseIterator over a root node and its path of node iterators (the real one). */
public final class MapViewSet2 extends PersistentHashMapBaseIterator {
    public MapViewSet2(HashNode root, NodeCursor[] path) {
        super(root.node, iterators(path));
    }

    /**
     * Static since it must run before super; slot i keeps path[i]'s iterator, so level order is
     * unchanged.
     */
    private static TrieNodeBaseIterator[] iterators(NodeCursor[] path) {
        TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[path.length];
        for (int i = 0; i < path.length; i++) {
            iterators[i] = path[i].iterator;
        }
        return iterators;
    }
}
