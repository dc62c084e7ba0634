package unnamed;

/**
 * kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator as the mutable entry reads it: the builder,
 * the trie path and whether next() was called; resetPath points the path at a key again.
 */
public abstract class BuilderEntriesIterator {
    public HashMapBuilder builder;
    public boolean nextCalled;
    public TrieNodeCursor[] path;
    public int pathIndex;
    public int expectedModCount;

    public abstract void resetPath(int keyHash, Object node, Object key, int pathIndex);
}
