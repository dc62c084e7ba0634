/*
 * Plain mutable fields with no logic of their own: a context, error source, bitmap config,
 * hardware flag, precision, scale, premultiplication flag and cache, network and hardware
 * policies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Coil's ImageRequest (R8 name): the fields ValueHolder's request and error-result copies read. */
public class ResultHolder {
    public Context context;
    public ErrorSource source;
    public Bitmap.Config config;
    public boolean allowHardware;
    public Precision precision;
    public Scale defaultPrecision;
    /**
     * Boxed, so it can also hold null besides true and false.
     */
    public Boolean premultiplied;
    public MemoryPolicy memoryPolicy;
    public DiskPolicy diskPolicy;
    public NetworkPolicy networkPolicy;
    public CachePolicy readPolicy;
    public CachePolicy writePolicy;
    public CachePolicy hardwarePolicy;
    public ImageParameters parameters;
}
