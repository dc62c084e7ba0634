/*
 * Mutable decode settings with defaults: ARGB_8888, the DEFAULT size, FIT scaling and
 * premultiplied output.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** Coil's Options as its BitmapFactory decoder reads them. */
public final class DecodeOptions {
    public Context context;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public ColorSpace colorSpace;
    public TargetSize size = TargetSize.DEFAULT;
    /**
     * With DecodeUtils.computeSizeMultiplier, a 200×100 source into a 100×100 target gives 0.5
     * under FIT and 1.0 under FILL.
     */
    public ScaleMode scale = ScaleMode.FIT;
    public boolean allowRgb565;
    public boolean premultiplied = true;
    public boolean limitUpscale;
}
