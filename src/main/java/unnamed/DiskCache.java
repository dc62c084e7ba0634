package unnamed;

/** Coil's DiskLruCache, as a snapshot handle reaches it: removes an entry once its last reader is gone. */
public abstract class DiskCache {
    public abstract void removeEntry(DiskCacheEntry entry);
}
