package unnamed;

/**
 * kotlinx.collections.immutable's TrieNode as the copy PersistentHashMap (the map builder) calls it: lookups by hash,
 * and the edits that take the builder as owner (it keeps the removed value and the size). The real trie is Compose's
 * own copy on the class path; its nodes take the real builder, so this copy's node bodies are not in the tree.
 */
public final class HashTrieNode {
    /** The empty root. */
    public static final HashTrieNode EMPTY = new HashTrieNode();

    public boolean containsKey(int hash, Object key, int shift) {
        throw missing("containsKey");
    }

    public Object get(int hash, Object key, int shift) {
        throw missing("get");
    }

    public HashTrieNode put(int hash, Object key, Object value, int shift, PersistentHashMap owner) {
        throw missing("put");
    }

    public HashTrieNode putAll(HashTrieNode other, int shift, Counter counter, PersistentHashMap owner) {
        throw missing("putAll");
    }

    public HashTrieNode remove(int hash, Object key, int shift, PersistentHashMap owner) {
        throw missing("remove");
    }

    public HashTrieNode removeEntry(int hash, Object key, Object value, int shift, PersistentHashMap owner) {
        throw missing("removeEntry");
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("HashTrieNode." + name + ": the trie node's body is not in the tree");
    }
}
