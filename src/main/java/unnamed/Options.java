package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * okio's Options, as the copies name it: the byte strings a buffered source selects from (no members are called on
 * it yet). R8 merged Coil's decode Options into it: the settings of one image request.
 */
public class Options {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size size;
    public final Scale precision;
    public final boolean allowRgb565;
    public final boolean premultiplied;
    public final boolean allowHardware;
    public final String diskCacheKey;
    public final MemoryPolicy memoryPolicy;
    public final DiskPolicy diskPolicy;
    public final NetworkPolicy networkPolicy;
    public final CachePolicy readPolicy;
    public final CachePolicy writePolicy;
    public final CachePolicy memoryCachePolicy;

    public Options(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, Scale precision, boolean allowRgb565,
            boolean premultiplied, boolean allowHardware, String diskCacheKey, MemoryPolicy memoryPolicy, DiskPolicy diskPolicy,
            NetworkPolicy networkPolicy, CachePolicy readPolicy, CachePolicy writePolicy, CachePolicy memoryCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.precision = precision;
        this.allowRgb565 = allowRgb565;
        this.premultiplied = premultiplied;
        this.allowHardware = allowHardware;
        this.diskCacheKey = diskCacheKey;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
        this.readPolicy = readPolicy;
        this.writePolicy = writePolicy;
        this.memoryCachePolicy = memoryCachePolicy;
    }
}
