package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Coil's RealWeakMemoryCache (R8 name) as the cache builder (CacheFactory) makes it: bitmaps held weakly by key. */
public final class WeakBitmapCache extends CompositeHolder {
    private final HashMap<Object, Entry> cache = new HashMap<>();

    @Override
    public synchronized void storeWeak(CacheKey key, Bitmap bitmap, Map extras, int size) {
        cache.put(key, new Entry(bitmap, extras, size));
    }

    @Override
    public synchronized void display(ImageSource key, Bitmap bitmap, Map extras, int size) {
        cache.put(key, new Entry(bitmap, extras, size));
    }

    /** Levels of 10 and up drop the entries whose bitmaps were collected. */
    @Override
    public synchronized void trim(int level) {
        if (level >= 10 && level != 20) {
            Iterator<Entry> it = cache.values().iterator();
            while (it.hasNext()) {
                if (it.next().bitmap.get() == null) {
                    it.remove();
                }
            }
        }
    }

    private static final class Entry {
        final WeakReference<Bitmap> bitmap;
        final Map extras;
        final int size;

        Entry(Bitmap bitmap, Map extras, int size) {
            this.bitmap = new WeakReference<>(bitmap);
            this.extras = extras;
            this.size = size;
        }
    }
}
