/*
 * Live key view over a map whose values are collections. Queries, equality and hashing delegate to
 * the map's own keySet, while remove also adjusts the owner's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends AbstractCollectionView {

    public final MapNode owner;
    public final Map backingMap;

    public MapKeySetView(MapNode owner, Map backingmap) {
        this.owner = owner;
        // Forces a NullPointerException here when the map is null, instead of on first use.
        backingmap.getClass();
        this.backingMap = backingmap;
    }

    @Override
    public final void clear() {
        // Removes each key through the iterator one at a time, so every removal goes through
        // KeySetIterator instead of clearing the map directly.
        Iterator iterator = iterator();

        while (true) {
            Iterator entries = iterator;
            if (!entries.hasNext()) {
                return;
            }
            entries.next();
            entries.remove();
        }
    }

    @Override
    public final boolean contains(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.backingMap.keySet().containsAll(collection);
    }


    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else {
            z = this.backingMap.keySet().equals(other);
        }
        return z;
    }


    @Override
    public final int hashCode() {
        return backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = this.backingMap.entrySet().iterator();
        return new KeySetIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object key) {
        // The removed value is cleared and its size is subtracted from totalSize; a key mapped to
        // an empty collection is removed but still returns false.
        Collection collection = (Collection) this.backingMap.remove(key);
        int count = 0;

        if (collection != null) {
            count = collection.size();
            collection.clear();
            owner.totalSize -= count;
        }

        return count > 0;
    }


    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
