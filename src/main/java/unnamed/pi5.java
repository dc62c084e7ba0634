package unnamed;

import androidx.collection.LruCache;

/** An LRU cache of the given size (R8 name of androidx.collection's LruCache). */
public final class pi5 extends LruCache {
    public pi5(int maxSize) {
        super(maxSize);
    }
}
