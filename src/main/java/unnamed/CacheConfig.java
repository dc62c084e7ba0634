package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An LRU cache's settings and its second store: at most maxSize entries stay strongly held
 * (0 or less: no limit); an entry the LRU map drops stays reachable softly in store, under its key.
 */
public final class CacheConfig {
    public int maxSize;
    public final Map store = new HashMap();

    /** The key of an item: its namespace and its name. */
    public static String createKey(String namespace, String name) {
        return namespace + ":" + name;
    }

    /** Keeps an entry the LRU map drops in the soft store. */
    public static void evict(Map store, String key, SoftCacheEntry entry) {
        store.put(key, entry);
    }
}
