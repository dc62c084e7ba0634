package unnamed;

import android.content.Context;

/** The application context with the kind StreamDecoder gives it (11, or 12 for its kind 4). */
public final class ContextHandle {
    public final Context context;
    public final int kind;

    public ContextHandle(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
