package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Coil's RealWeakMemoryCache (R8 name) as the cache builder (CacheFactory) makes it: per key a list of weakly held
 * bitmaps, largest first; every tenth operation (and a trim of 10 and up, but 20) drops the collected ones.
 */
public final class WeakBitmapCache extends CompositeHolder {
    /** Key to its ArrayList of WeakEntry; read under this cache's lock (the memory cache lookup, ContextWrapper2). */
    public final LinkedHashMap<Object, ArrayList<WeakEntry>> entries = new LinkedHashMap<>();
    /** Lookups and stores since the last cleanUp. */
    public int operations;

    @Override
    public synchronized void storeWeak(CacheKey key, Bitmap bitmap, Map extras, int size) {
        set(key, bitmap, extras, size);
    }

    @Override
    public synchronized void display(ImageSource key, Bitmap bitmap, Map extras, int size) {
        set(key, bitmap, extras, size);
    }

    /** The same bitmap under a key is replaced; a new one goes before the first entry it is not smaller than. */
    private void set(Object key, Bitmap bitmap, Map extras, int size) {
        ArrayList<WeakEntry> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        int identity = System.identityHashCode(bitmap);
        WeakEntry entry = new WeakEntry(identity, new WeakReference<>(bitmap), extras, size);
        int index = 0;
        while (index < list.size() && size < list.get(index).size) {
            index++;
        }
        if (index < list.size() && list.get(index).identityHashCode == identity && list.get(index).bitmapRef.get() == bitmap) {
            list.set(index, entry);
        } else {
            list.add(index, entry);
        }
        if (operations++ >= 10) {
            cleanUp();
        }
    }

    /** Levels of 10 and up drop the entries whose bitmaps were collected, but 20 (UI hidden). */
    @Override
    public synchronized void trim(int level) {
        if (level >= 10 && level != 20) {
            cleanUp();
        }
    }

    /** Drops the entries whose bitmaps were collected, and the keys left without one. */
    public synchronized void cleanUp() {
        operations = 0;
        Iterator<ArrayList<WeakEntry>> it = entries.values().iterator();
        while (it.hasNext()) {
            ArrayList<WeakEntry> list = it.next();
            list.removeIf(e -> e.bitmapRef.get() == null);
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }
}
