/*
 * Presents a hash-node map as a set, either of its entries or of its keys depending on mode,
 * reading size, lookups and the root node straight from the backing storage. Both modes build the
 * same iterator class; the only difference is the argument passed to its eight cursors.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractMapView {
    public final int mode;
    public final MapStorage map;

    // Mode 0 views the map's entries; any other mode views its keys.
    public MapViewSet(MapStorage map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Both modes report the same count, since the map holds one key per entry.
        int mode = this.mode;
        MapStorage map = this.map;
        switch (mode) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int mode = this.mode;
        MapStorage map = this.map;
        switch (mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    // A null from get cannot tell a missing key from a null value, so a
                    // null-valued entry matches only when containsKey confirms the key.
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        MapStorage map = this.map;
        int i = 0;
        switch (mode) {
            case 0:
                {
                    HashNode root = map.root;
                    // Iteration starts at the root with eight fresh cursors; entry mode builds
                    // them with 0 and key mode with 1.
                    NodeCursor[] cursors = new NodeCursor[8];
                    for (int i1 = 0; i1 < 8; i1++) {
                        cursors[i1] = new MapNodeCursor(0);
                    }
                    return new MapViewSet2(root, cursors);
                }
            default:
                {
                    HashNode root = map.root;
                    NodeCursor[] cursors = new NodeCursor[8];
                    for (; i < 8; i++) {
                        cursors[i] = new MapNodeCursor(1);
                    }
                    return new MapViewSet2(root, cursors);
                }
        }
    }
}
