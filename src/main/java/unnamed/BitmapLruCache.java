package unnamed;

/**
 * Coil's RealStrongMemoryCache LRU (R8 name): entries weigh their byte size, and an evicted entry moves to
 * the owner's weak cache.
 */
public final class BitmapLruCache extends SizedLruCache {
    private final CodecWrapper owner;

    public BitmapLruCache(int maxSize, CodecWrapper owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((MemoryCacheEntry) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        MemoryCacheEntry entry = (MemoryCacheEntry) oldValue;
        ((CompositeHolder) owner.primary).storeWeak((CacheKey) key, entry.bitmap, entry.extras, entry.size);
    }
}
