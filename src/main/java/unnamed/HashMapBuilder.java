package unnamed;

/** kotlinx.collections.immutable's PersistentHashMapBuilder as the mutable entry uses it: its trie root and mod count. */
public abstract class HashMapBuilder {
    public Object root;
    public int modCount;

    public abstract boolean containsKey(Object key);

    public abstract Object put(Object key, Object value);
}
