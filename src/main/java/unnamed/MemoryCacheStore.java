package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Coil's StrongMemoryCache (R8 name): bitmaps with their extras by key, trimmed on memory pressure. */
public interface MemoryCacheStore extends MemoryCache {
    void put(CacheKey key, Bitmap bitmap, Map extras);

    CacheValue lookup(CacheKey key);

    void onTrimMemory(int level);
}
