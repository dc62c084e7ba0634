/*
 * Closing releases one reader on a disk cache entry, and removes the entry once no readers remain
 * and removal is pending.
 */
package unnamed;

import java.io.Closeable;

public final class EditorHandle implements Closeable {

    public boolean closed;
    public final DiskCache cache;
    public final DiskCacheEntry entry;

    public EditorHandle(DiskCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Repeat calls return here, so each handle decrements the count once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache diskCache = this.cache;
        // Example: readerCount 1 with pendingRemoval set drops to 0, and the entry is removed
        // under the cache lock.
        synchronized (diskCache) {
            DiskCacheEntry cacheEntry = this.entry;
            int remaining = cacheEntry.readerCount - 1;
            cacheEntry.readerCount = remaining;
            if (remaining == 0 && cacheEntry.pendingRemoval) {
                diskCache.removeEntry(cacheEntry);
            }
        }
    }
}
