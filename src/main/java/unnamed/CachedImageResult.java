/*
 * Holds the drawable from a memory cache hit together with its request, data source, memory and
 * disk cache keys and the sampled and placeholder flags; every value is fixed once in the
 * constructor, and getDrawable hands back the stored drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Coil's SuccessResult as createDrawableResult builds it from a memory cache hit. */
public final class CachedImageResult implements SuccessResult {
    public final Drawable drawable;
    public final ResultHolder request;
    public final ImageDataSource dataSource;
    public final ImageSource memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    /**
     * Arguments are stored as given, with no null checks or copies, so the result shares the
     * caller's drawable and request objects.
     */
    public CachedImageResult(Drawable drawable, ResultHolder request, ImageDataSource dataSource, ImageSource memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
