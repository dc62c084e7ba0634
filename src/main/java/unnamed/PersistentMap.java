package unnamed;

/** kotlinx.collections.immutable's PersistentHashMap as its builder (PersistentHashMap here) reads it: its root and count. */
public class PersistentMap {
    public final HashTrieNode root;
    public final int count;

    public PersistentMap(HashTrieNode root, int count) {
        this.root = root;
        this.count = count;
    }
}
