/*
 * Entry returned while iterating a HashMapBuilder, whose setValue writes through to the builder.
 * Once the iterator has advanced, the iterator's trie path is rebuilt after the write, so
 * iteration resumes at the same key.
 */
package unnamed;

public final class MutableValueEntry extends MapEntryBase implements MutableMapEntry {
    public final IteratorOwner owner;
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Returns the previous value. If the key has left the builder, only this entry's value
     * changes. Otherwise the iterator's expectedModCount is then synced to the builder's modCount,
     * so the iterator accepts this write as its own.
     */
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        BuilderEntriesIterator iterator = (BuilderEntriesIterator)this.owner.delegate;
        HashMapBuilder builder = iterator.builder;
        Object key = this.key;
        if (!builder.containsKey(key)) {
            return oldValue;
        } else {
            if (iterator.nextCalled) {
                if (!iterator.nextCalled) {
                    StateErrors.fail();
                    return null;
                }

                // The key under the cursor is read before put, so resetPath can find it again
                // starting from the updated root.
                TrieNodeCursor cursor = iterator.path[iterator.pathIndex];
                Object currentKey = cursor.buffer[cursor.index];
                builder.put(key, newValue);
                iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
            } else {
                builder.put(key, newValue);
            }

            iterator.expectedModCount = builder.modCount;
            return oldValue;
        }
    }

    public MutableValueEntry(IteratorOwner owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value = value;
    }
}
