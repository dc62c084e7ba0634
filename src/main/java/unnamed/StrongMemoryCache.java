package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** Coil's StrongMemoryCache (R8 name): trims itself to a memory level; set (as display), with the bitmap's size. */
public abstract class StrongMemoryCache {
    public abstract void trim(int level);

    public abstract void display(ImageSource key, Bitmap bitmap, Map extras, int size);
}
