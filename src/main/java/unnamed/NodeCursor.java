package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/** kotlinx.collections.immutable's TrieNodeBaseIterator: one level of a persistent map iterator's path. */
public abstract class NodeCursor {
    public final TrieNodeBaseIterator iterator;

    public NodeCursor(TrieNodeBaseIterator iterator) {
        this.iterator = iterator;
    }
}
