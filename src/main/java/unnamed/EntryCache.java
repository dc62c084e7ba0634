/*
 * An access-ordered map that, once it holds more than the configured maxSize entries, drops the
 * least recently used entry and reports it to CacheConfig.evict.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryCache extends LinkedHashMap {
    public final CacheConfig cache;
    public EntryCache(CacheConfig cacheConfig) {
        super(16, 0.75f, true);
        this.cache = cacheConfig;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // A maxSize of 0 or less disables eviction.
        boolean z = this.cache.maxSize > 0 && size() > this.cache.maxSize;
        if (z) {
            CacheConfig.evict(this.cache.store, ((SoftCacheEntry) entry.getValue()).cacheKey, (SoftCacheEntry) entry.getValue());
        }
        return z;
    }
}
