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

    public MapBase(MapNode owner, Map backingMap) {
        this.owner = owner;
        this.backingMap = backingMap;
    }
}
