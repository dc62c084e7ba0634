package unnamed;

import android.content.Context;

/** androidx.window's density lookup as the R8-merged AppUtils implements it: g is the display density of a context. */
public interface nz4 {
    float g(Context context);
}
