package unnamed;

/** kotlinx.collections.immutable's TrieNodeBaseIterator: a trie node's buffer and the index in it. */
public abstract class TrieNodeCursor {
    public Object[] buffer;
    public int index;
}
