package unnamed;

/**
 * Coil's StrongMemoryCache as the cache builder (CacheFactory) names it: the bitmap LRU (CodecWrapper,
 * MemoryCacheStore) or the empty one that hands each bitmap to the weak cache (MultiTypeHolder, ImageCallback).
 */
public interface MemoryCache {
    /** The bitmap stored under key, or null. */
    CachedBitmap get(ImageSource key);
}
