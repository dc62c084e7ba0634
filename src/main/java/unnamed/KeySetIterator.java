package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The key set iterator of Guava's AbstractMapBasedMultimap.KeySet: walks the backing map's entries;
 * remove also empties the key's collection and takes its size off the multimap's total.
 */
public final class KeySetIterator implements Iterator {
    public final MapKeySetView view;
    public final Iterator entryIterator;
    public Map.Entry entry;

    public KeySetIterator(MapKeySetView view, Iterator entryIterator) {
        this.view = view;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public Object next() {
        this.entry = (Map.Entry) this.entryIterator.next();
        return this.entry.getKey();
    }

    @Override
    public void remove() {
        if (this.entry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection collection = (Collection) this.entry.getValue();
        this.entryIterator.remove();
        this.view.owner.totalSize -= collection.size();
        collection.clear();
        this.entry = null;
    }
}
