package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Coil's RealWeakMemoryCache.InternalValue (R8 name): a weakly held bitmap, its extras and its size in bytes. */
public final class WeakEntry {
    public final int identityHashCode;
    public final WeakReference<Bitmap> bitmapRef;
    public final Map extras;
    public final int size;

    public WeakEntry(int identityHashCode, WeakReference<Bitmap> bitmapRef, Map extras, int size) {
        this.identityHashCode = identityHashCode;
        this.bitmapRef = bitmapRef;
        this.extras = extras;
        this.size = size;
    }
}
