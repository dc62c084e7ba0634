package unnamed;

/**
 * Cache entry with a mutable last-access time, which stays 0 until a caller sets it.
 */
public final class ExpiringEntry extends CacheEntry {
    public long lastAccessTime;
}
