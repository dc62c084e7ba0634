package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * R8 merged two library holders here: Coil's weak memory cache as the bitmap LRU (CodecWrapper) hands
 * evicted entries to it (storeWeak; the tree's StrongMemoryCache is the same cache as the empty strong
 * cache reaches it), and bcprov's pair of an algorithm identifier and a content verifier (second is the
 * verifier, an OutputSink).
 */
public abstract class CompositeHolder extends StrongMemoryCache {
    public Object second;

    public abstract void storeWeak(CacheKey key, Bitmap bitmap, Map extras, int size);
}
