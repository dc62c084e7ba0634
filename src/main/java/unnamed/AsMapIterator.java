package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Guava's AsMap.AsMapIterator: walks the backing map's entries, each value wrapped by the multimap;
 * remove also empties the key's collection and takes its size off the multimap's total.
 */
public final class AsMapIterator implements Iterator {
    public final MapBase map;
    public final Iterator delegateIterator;
    public Collection collection;

    public AsMapIterator(MapBase map) {
        this.map = map;
        this.delegateIterator = map.backingMap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) this.delegateIterator.next();
        this.collection = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new AbstractMap.SimpleImmutableEntry(key, this.map.owner.wrapCollection(key, this.collection));
    }

    @Override
    public void remove() {
        if (this.collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.delegateIterator.remove();
        this.map.owner.totalSize -= this.collection.size();
        this.collection.clear();
        this.collection = null;
    }
}
