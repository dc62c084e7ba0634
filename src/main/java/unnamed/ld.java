package unnamed;

import android.app.Activity;

/** Z: whether a context is an Activity (the filter of the context chain). */
public final class ld implements dx1 {
    public static final ld Z = new ld();

    private ld() {}

    @Override
    public final Object a(Object context) {
        return context instanceof Activity;
    }
}
