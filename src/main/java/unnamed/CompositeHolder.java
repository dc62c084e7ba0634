package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * R8 merged two library holders here: Coil's WeakMemoryCache (storeWeak), and bcprov's pair of an
 * algorithm identifier and a content verifier (second is the verifier, an OutputSink).
 */
public abstract class CompositeHolder {
    public Object second;

    public abstract void storeWeak(CacheKey key, Bitmap bitmap, Map extras, int size);
}
