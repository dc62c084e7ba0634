package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/** kotlinx.collections.immutable's TrieNode (Compose's copy of it): the persistent map's root node. */
public final class HashNode {
    public final TrieNode node;

    public HashNode(TrieNode node) {
        this.node = node;
    }
}
