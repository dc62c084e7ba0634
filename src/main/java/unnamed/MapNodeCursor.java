/*
 * Wraps an iterator over a trie node of Compose's bundled persistent map in NodeCursor, choosing
 * the iterator by kind.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

/** kotlinx.collections.immutable's TrieNodeEntriesIterator (kind 0) or TrieNodeKeysIterator (kind 1): the real one. */
public final class MapNodeCursor extends NodeCursor {
    public MapNodeCursor(int kind) {
        // Any kind other than 0 gets the keys iterator, so only kind 0 walks entries.
        super(kind == 0 ? new TrieNodeEntriesIterator() : new TrieNodeKeysIterator());
    }
}
