package unnamed;

import android.util.LruCache;

/** A resource cache its users read and evict under the holder's lock (WindowCallbacks evicts it all on low memory). */
public final class LockedCache {
    public final LruCache store;

    public LockedCache(LruCache store) {
        this.store = store;
    }
}
