package unnamed;

import android.content.ContextWrapper;

/** Kind 16: the next context down a chain of wrappers (the base context), null at the bottom. */
public final class yc5 implements dx1 {
    public final int kind;

    public yc5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object context) {
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
