package unnamed;

import java.util.Iterator;

/**
 * Guava's CompactHashMap iterator over its own entry arrays (kind 2: values), used when the map has no delegate.
 * The arrays are not in the tree, and the built `MapWrapper` always has its map, so this is never made.
 */
public final class MapFallbackIterator implements Iterator {
    public final MapWrapper map;
    public final int kind;

    public MapFallbackIterator(MapWrapper map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("MapFallbackIterator: CompactHashMap's arrays are not in the tree");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("MapFallbackIterator: CompactHashMap's arrays are not in the tree");
    }
}
