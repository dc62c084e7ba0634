package unnamed;

import android.content.Context;

import kotlin.Lazy;

/** Coil's RealImageLoader (R8 name) as its system callbacks (MemoryTrimmer) read it: the context and the lazy memory cache. */
public final class ContextOwner {
    public final Context context;
    public final Lazy holder;

    public ContextOwner(Context context, Lazy holder) {
        this.context = context;
        this.holder = holder;
    }
}
