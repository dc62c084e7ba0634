package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** Coil's WeakMemoryCache (R8 name): set (as display) and get (as createRequest). */
public interface ImageCallback {
    void display(ImageSource key, Bitmap bitmap, Map extras);

    LoadRequest createRequest(ImageSource key);
}
