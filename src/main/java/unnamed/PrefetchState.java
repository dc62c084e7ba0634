package unnamed;

import androidx.compose.runtime.State;

/** Compose's lazy staggered/grid prefetch state as ContextWrapper2's loadItems reads it (members read only). */
public final class PrefetchState {
    public static ParamsBuilder defaults;
    public boolean hasCachedResult;
    public LayoutResult cachedResult;
    public State resultState;
    public PrefetchScheduler scheduler;
}
