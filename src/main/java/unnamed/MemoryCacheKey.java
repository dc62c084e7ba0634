/*
 * A memory cache key that matches another only when both its string and its extras map are equal,
 * so one image with different extras gets separate entries.
 */
package unnamed;

import java.util.Map;

/** Coil's MemoryCache.Key: the keyer's string and the extras (coil#transformation_size, parameters). */
public final class MemoryCacheKey implements ImageSource {
    public final String key;
    public final Map extras;

    public MemoryCacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryCacheKey && key.equals(((MemoryCacheKey) other).key) && extras.equals(((MemoryCacheKey) other).extras);
    }

    @Override
    public int hashCode() {
        // Mixes both fields so equal keys hash alike.
        return key.hashCode() * 31 + extras.hashCode();
    }
}
