/*
 * Stores key-value pairs in a LinkedHashMap kept in access order, so the least recently read or
 * written entry comes first and is evicted first. The size counter and the map change only under
 * lock, and entryRemoved runs after the lock is released, so subclass hooks execute outside it.
 * put and remove adjust size by sizeOf for the values they add and drop, and put then trims to
 * maxSize.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.collection's LruCache as Coil copies it (R8 name): entries in access order, the eldest evicted
 * while size (the sum of sizeOf) exceeds maxSize; lock, maxSize and size are read directly.
 */
public class SizedLruCache {
    public final CacheLock lock = new CacheLock();
    public int maxSize;
    public int size;
    /**
     * The true flag selects access order, so get and put move an entry to the end.
     */
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public SizedLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            return map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            // With the default sizeOf of 1, replacing a key adds 1 and then subtracts 1, so size
            // stays the same.
            size += sizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final Object remove(Object key) {
        Object previous;
        synchronized (lock) {
            previous = map.remove(key);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, null);
        }
        return previous;
    }

    /** Evicts the eldest entries until size is at most max (-1 empties the cache). */
    public void trimToSize(int max) {
        while (true) {
            Object key;
            Object value;
            synchronized (lock) {
                // Stopping on an empty map ends the loop even if size has not dropped to max.
                if (size <= max || map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                size -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }

    /**
     * Every entry counts as 1 unless a subclass overrides this, so maxSize is then a count of
     * entries.
     */
    protected int sizeOf(Object key, Object value) {
        return 1;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
