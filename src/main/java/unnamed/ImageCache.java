package unnamed;

/** Coil's RealMemoryCache (R8 name): the strong cache and the weak one behind it. */
public final class ImageCache {
    public final MemoryCache strongCache;
    public final WeakBitmapCache weakCache;

    public ImageCache(MemoryCache strongCache, WeakBitmapCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
