package unnamed;

import java.util.Map;

/** A restored map of saved values. */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
