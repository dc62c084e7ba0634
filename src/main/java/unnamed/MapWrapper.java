package unnamed;

import java.util.Map;

/** A restored map of saved values. */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    /** The map the values view reads (Guava's CompactHashMap names its delegate so; here it is the map itself). */
    public Map getMap() {
        return map;
    }

    public int size() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }
}
