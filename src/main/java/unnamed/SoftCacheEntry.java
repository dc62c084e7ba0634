/*
 * Soft reference to a cache item, registered with queue, that keeps its owner and a key computed
 * from the item's namespace and name while the item is still reachable.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public final class SoftCacheEntry extends SoftReference {
    public final CacheOwner owner;
    public final String cacheKey;

    public SoftCacheEntry(CacheOwner owner, CacheItem value, ReferenceQueue queue) {
        super(value, queue);
        if (owner == null || queue == null) {
            throw null;
        }
        this.owner = owner;
        this.cacheKey = CacheConfig.createKey(value.namespace, value.name);
    }
}
