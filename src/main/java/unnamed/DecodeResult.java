package unnamed;

import android.graphics.drawable.Drawable;

/** Coil's DecodeResult: the drawable and whether it was sampled or scaled. */
public final class DecodeResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodeResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
