/*
 * Wraps one persistent hash map for readers: the root node and the size are taken once at
 * construction, while lookups delegate to the map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/** kotlinx.collections.immutable's PersistentHashMap (Compose's copy of it) as its views (MapViewSet) read it. */
public final class MapStorage {
    public final PersistentHashMap map;
    public final HashNode root;
    public final int size;

    public MapStorage(PersistentHashMap map) {
        this.map = map;
        // The trie root is read once here, not each time it is used.
        this.root = new HashNode(map.getNode$runtime());
        this.size = map.getSize();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
