package unnamed;

import android.content.Context;

/** Coil's Options as buildCacheKey reads it: the context whose configuration keys android.resource URIs. */
public final class ImageOptions {
    public Context context;
}
