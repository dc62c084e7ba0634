package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Guava's Maps.valueIterator: the values of an entry iterator (the map view copies' containsValue and values). */
public final class IteratorCursor implements Cursor3 {
    public final Iterator entries;

    public IteratorCursor(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
