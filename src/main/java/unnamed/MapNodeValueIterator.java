package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Guava's AbstractMapBasedMultimap value iterator: every value of every key's collection in turn; remove takes the
 * value out of its collection (and the key with an emptied collection) and keeps the multimap's size.
 */
public final class MapNodeValueIterator implements Iterator {
    private final MapNode multimap;
    private final Iterator keyIterator;
    private Collection collection;
    private Iterator valueIterator;

    public MapNodeValueIterator(MapNode multimap) {
        this.multimap = multimap;
        this.keyIterator = multimap.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keyIterator.hasNext() || (valueIterator != null && valueIterator.hasNext());
    }

    @Override
    public Object next() {
        if (valueIterator == null || !valueIterator.hasNext()) {
            if (!keyIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            collection = (Collection) ((Map.Entry) keyIterator.next()).getValue();
            valueIterator = collection.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public void remove() {
        if (valueIterator == null) {
            throw new IllegalStateException();
        }
        valueIterator.remove();
        if (collection.isEmpty()) {
            keyIterator.remove();
        }
        multimap.totalSize--;
    }
}
