/*
 * Mutable builder over a persistent hash trie: it starts from a PersistentMap's root and count,
 * applies each edit by replacing root with the node the trie call returns, and snapshot turns the
 * current state back into a PersistentMap. Trie calls receive the map itself, through which they
 * report a replaced or removed value in removedValue and a new size through setSize, which also
 * bumps modCount. Keys hash by hashCode with null as 0, and the Map-facing lookups ignore keys
 * that are not KeyedValue.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, PersistentMapIface {
    public HashTrieNode root;
    public int size;
    /**
     * Cleared before put and removeKey and returned after, so it holds only the value reported
     * during that one call.
     */
    public Object removedValue;
    public PersistentMap cachedSnapshot;
    public OwnerToken editor;
    public int modCount;

    public PersistentHashMap(PersistentMap snapshot) {
        this.editor = new OwnerToken(15);
        this.root = snapshot.root;
        this.size = snapshot.count;
        this.cachedSnapshot = snapshot;
    }

    /**
     * Returns the cached snapshot while root is the one it was made from; otherwise builds a new
     * PersistentMap and issues a fresh editor token, so later edits run under a different token
     * than before the snapshot.
     */
    public final PersistentMap snapshot() {
        HashTrieNode root = this.root;
        PersistentMap snapshot = this.cachedSnapshot;
        if (root != snapshot.root) {
            this.editor = new OwnerToken(15);
            snapshot = new PersistentMap(this.root, this.size);
        }

        this.cachedSnapshot = snapshot;
        return snapshot;
    }

    public final boolean hasKey(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        return this.root.containsKey(hash, key, 0);
    }

    public final Object lookup(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        return this.root.get(hash, key, 0);
    }

    @Override
    public final void clear() {
        // Swapping in the EMPTY root drops every entry at once; setSize(0) also bumps modCount.
        this.root = HashTrieNode.EMPTY;
        this.setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not KeyedValue, null included, report false without touching the trie.
        return !(key instanceof KeyedValue) ? false : this.hasKey((KeyedValue) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof Value) ? false : super.containsValue((Value) value);
    }

    public final Object removeKey(Object key) {
        this.removedValue = null;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        // A null result from the trie means nothing is left, so root becomes HashTrieNode.EMPTY.
        HashTrieNode updated = this.root.remove(hash, key, 0, this);
        HashTrieNode newRoot = updated;
        if (updated == null) {
            newRoot = HashTrieNode.EMPTY;
        }

        this.root = newRoot;
        return this.removedValue;
    }

    public final void setSize(int size) {
        this.size = size;
        ++this.modCount;
    }

    @Override
    public final Set entrySet() {
        // entrySet and keySet share EntryView and differ only in its first argument.
        return new EntryView(0, this);
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof KeyedValue) ? null : (Value) this.lookup((KeyedValue) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof KeyedValue) ? defaultValue : (Value) super.getOrDefault((KeyedValue) key, (Value) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new EntryView(1, this);
    }

    /**
     * Returns the previous value the trie reported for the key, or null for a new key; the size
     * change is left to the trie through setSize.
     */
    @Override
    public final Object put(Object key, Object value) {
        this.removedValue = null;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        this.root = this.root.put(hash, key, value, 0, this);
        return this.removedValue;
    }

    @Override
    public final void putAll(Map map) {
        // Merges at trie level when the argument is a PersistentMap or, through its snapshot,
        // another PersistentHashMap; any other map goes entry by entry through AbstractMap.putAll.
        PersistentMap persistent = null;
        PersistentMap direct;
        if (map instanceof PersistentMap) {
            direct = (PersistentMap) map;
        } else {
            direct = null;
        }

        if (direct == null) {
            PersistentHashMap builder;
            if (map instanceof PersistentHashMap) {
                builder = (PersistentHashMap) map;
            } else {
                builder = null;
            }

            if (builder != null) {
                persistent = builder.snapshot();
            }
        } else {
            persistent = direct;
        }

        if (persistent != null) {
            Counter counter = new Counter();
            counter.value = 0;
            int oldSize = this.size;
            HashTrieNode root = this.root;
            HashTrieNode otherRoot = persistent.root;
            otherRoot.getClass();
            this.root = root.putAll(otherRoot, 0, counter, this);
            // counter.value counts keys already present here, so 5 entries merged with 4, 2 of
            // them shared, give 4 + 5 - 2 = 7; setSize runs only on a change, so a merge that only
            // overwrote values leaves modCount as it was.
            int newSize = persistent.count + oldSize - counter.value;
            if (oldSize != newSize) {
                this.setSize(newSize);
            }
        } else {
            super.putAll(map);
        }

    }

    /**
     * Reports success by comparing size before and after, so the trie must lower size through
     * setSize when it drops the entry.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        HashTrieNode updated = this.root.removeEntry(hash, key, value, 0, this);
        HashTrieNode newRoot = updated;
        if (updated == null) {
            newRoot = HashTrieNode.EMPTY;
        }

        this.root = newRoot;
        return oldSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValueView(1, this);
    }

    /**
     * Keys that are not KeyedValue return null and leave the map unchanged.
     */
    @Override
    public final Object remove(Object key) {
        return !(key instanceof KeyedValue) ? null : (Value) this.removeKey((KeyedValue) key);
    }
}
