package unnamed;

/** kotlinx.collections.immutable's TrieNodeBaseIterator: one level of a persistent hash map's iteration path. */
public abstract class TrieNodeIterator {
}
