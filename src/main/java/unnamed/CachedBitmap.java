package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Coil's MemoryCache.Value: the cached bitmap and its extras (coil#disk_cache_key, coil#is_sampled). */
public final class CachedBitmap implements LoadRequest {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
