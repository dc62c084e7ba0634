package unnamed;

import android.content.ContextWrapper;

/**
 * R8 lambda of the app. Kinds 3 to 8: the series lists' item keys, the series' catalog id; kind 16:
 * the next context down a chain of wrappers (the base context), null at the bottom.
 */
public final class yc5 implements dx1 {
    public final int kind;

    public yc5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        if (kind == 16) {
            return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
        }
        return ((re5) value).a;
    }
}
