package unnamed;

import android.app.Activity;

/** Z: whether a context is an Activity (the filter of the context chain). */
public final class ld implements dx1 {
    public static final ld Z = new ld();

    /** y: foundation's items(list) content type, none for every item (ListContentBlock). */
    public static final dx1 y = index -> null;

    private ld() {}

    @Override
    public final Object a(Object context) {
        return context instanceof Activity;
    }
}
