package unnamed;

/**
 * kotlinx.collections.immutable's PersistentHashMap as MatchGroupView's value view reads it: its size, its root
 * (typed as the trie node the copy names) and its value lookup.
 */
public abstract class TrieMap {
    public TrieNode root;
    public int size;

    public abstract boolean containsValue(Object value);
}
