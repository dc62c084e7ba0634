/*
 * Keeps the arguments of one EpisodeRow call so the Compose runtime can run it again on
 * recomposition. The runtime calls i with a Composer, and i passes the stored episode, progress,
 * watched flag and click handler back to MediaScreens.EpisodeRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.EpisodeRow (kind 1). */
public final class EpisodeRowRestart implements rx1 {
    public final xj1 episode;
    public final Integer progress;
    public final boolean watched;
    public final dx1 onClick;
    /**
     * These are the changed-flags of the original call. i sets bit 0 on them before passing them
     * on.
     */
    public final int changed;
    public final int kind;

    public EpisodeRowRestart(xj1 episode, Integer progress, boolean watched, dx1 onClick, int changed, int kind) {
        this.episode = episode;
        this.progress = progress;
        this.watched = watched;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest bit. updateChangedFlags then gives the flags the rerun
        // EpisodeRow expects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.EpisodeRow(episode, progress, watched, onClick, composer, flags);
        return vh6.a;
    }
}
