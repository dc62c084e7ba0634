/*
 * Presents a MapBase as a live collection of its entries. Lookups and size go to map.backingMap's
 * entry set, and iteration goes through an AsMapIterator. Removals act on owner.map in the map's
 * MapNode owner, keeping its totalSize in step. Bulk operations first try the
 * AbstractCollectionView versions; if those throw UnsupportedOperationException, they fall back to
 * removing one entry at a time or to retaining by key.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractCollectionView {
    public final MapBase map;

    public EntrySetView(MapBase map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        // The backing entry set decides membership, and a ClassCastException or
        // NullPointerException from it counts as not present.
        final Collection entrySetCollection = this.map.backingMap.entrySet();
        Objects.requireNonNull(entrySetCollection);
        try {
            return entrySetCollection.contains(object);
        }
        catch (ClassCastException | NullPointerException ex) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapIterator(this.map);
    }

    @Override
    public final boolean remove(final Object object) {
        // Only an entry that is already present is removed, so a matching key with a different
        // value leaves the map unchanged and returns false.
        final boolean contains = this.contains(object);
        if (!contains) {
            return false;
        }
        Objects.requireNonNull((Map.Entry) object);
        final MapNode owner = this.map.owner;
        final Object key = ((Map.Entry) object).getKey();
        final Map x = owner.map;
        Objects.requireNonNull(x);
        Object remove = null;
        try {
            remove = x.remove(key);
        }
        catch (ClassCastException | NullPointerException ex) {}
        // The removed value is treated as a Collection: it is cleared and its size is subtracted
        // from owner.totalSize. A null result, including one from a swallowed exception, leaves
        // totalSize as it was, but true is still returned.
        final Collection list = (Collection) remove;
        if (list != null) {
            final int size = list.size();
            list.clear();
            owner.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.removeAll((Collection) collection);
        }
        catch (UnsupportedOperationException ex) {
            final Iterator iterator = collection.iterator();
            boolean remove = false;
            while (iterator.hasNext()) {
                // The result is true if any single removal succeeded.
                remove |= this.remove(iterator.next());
            }
            return remove;
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll((Collection) collection);
        }
        catch (UnsupportedOperationException ex) {
            // Picks the initial HashSet capacity from the element count: 2 becomes 3, 6 becomes
            // ceil(6 / 0.75) = 8, and counts from 1073741824 up are capped at Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                com.google.common.base.Preconditions.checkArgument(size >= 0, "expectedSize cannot be negative but was: %s", size);
                size++;
            }
            else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            }
            else {
                size = Integer.MAX_VALUE;
            }
            final HashSet keys = new HashSet<>(size);
            for (Object next : collection) {
                // Only elements that are present Map.Entry instances contribute a key, and
                // retention is then done on the key set.
                if (this.contains(next) && next instanceof Map.Entry) {
                    keys.add(((Map.Entry) next).getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.map.backingMap.size();
    }
}
