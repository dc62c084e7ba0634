package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** Coil's StrongMemoryCache as the empty one (MultiTypeHolder) implements it (R8 name): set (as display) and get (as createRequest). */
public interface ImageCallback extends MemoryCache {
    void display(ImageSource key, Bitmap bitmap, Map extras);

    LoadRequest createRequest(ImageSource key);
}
