package unnamed;

/** Coil's DiskLruCache.Entry: how many readers hold it, and whether it waits to be removed. */
public final class DiskCacheEntry {
    public int readerCount;
    public boolean pendingRemoval;
}
