package unnamed;

import java.util.Collection;
import java.util.Map;

/** Guava AbstractMapBasedMultimap: the multimap a wrapped value collection belongs to. */
public abstract class MapNode {
    /** The backing map: each key's value collection. */
    public Map map;
    /** The number of values over all keys. */
    public int totalSize;

    /** The collection a view hands out for the key: writes through to the multimap. */
    public abstract Collection wrapCollection(Object key, Collection collection);

    /** The backing map, under the name the values view reads it. */
    public Map getEntries() {
        return map;
    }

    /** clear: empties every value collection and the map. */
    public void clearAll() {
        for (Object collection : map.values()) {
            ((Collection) collection).clear();
        }
        map.clear();
        totalSize = 0;
    }
}
