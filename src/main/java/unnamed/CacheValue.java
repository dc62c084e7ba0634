package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Coil's MemoryCache.Value (R8 name): a cached bitmap and its extras. */
public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
