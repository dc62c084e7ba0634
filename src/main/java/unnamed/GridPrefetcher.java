package unnamed;

import androidx.compose.runtime.State;

/** Compose's lazy grid prefetch strategy as ContextWrapper2's resolveEntry reads it: the layout state, the scheduler, the priority. */
public final class GridPrefetcher {
    public State layoutState;
    public PrefetchScheduler scheduler;
    public boolean urgent;
}
