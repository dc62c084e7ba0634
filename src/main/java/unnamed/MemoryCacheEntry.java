package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Coil's RealStrongMemoryCache.InternalValue (R8 name): a cached bitmap, its extras and its size in bytes. */
public final class MemoryCacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public MemoryCacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
