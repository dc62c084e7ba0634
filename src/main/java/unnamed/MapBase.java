package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Guava's AbstractMapBasedMultimap.AsMap as the view copies read it: the backing map (its submap)
 * and the multimap it belongs to. Its entry set is the subclass's.
 */
public abstract class MapBase extends AbstractMap {
    public final MapNode owner;
    public final Map backingMap;
    /** The backing map, under the name the values view (Maps.Values) reads its size from. */
    public final Map entries;

    public MapBase(MapNode owner, Map backingMap) {
        this.owner = owner;
        this.backingMap = backingMap;
        this.entries = backingMap;
    }
}
