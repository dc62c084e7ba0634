/*
 * Keeps the arguments of one MediaScreens.PosterCard call so that, when Compose recomposes that
 * card, i runs it again with exactly those values. The eleven fields are set once in the
 * constructor and only read by i.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.PosterCard. */
public final class PosterCardRestart implements rx1 {
    public final String title;
    public final String imageUrl;
    public final String subtitle;
    public final Float progress;
    public final boolean watched;
    public final boolean favorite;
    public final bx1 onClick;
    public final bx1 onFavoriteToggle;
    public final bx1 onMarkWatched;
    public final Modifier modifier;
    public final int changed;

    public PosterCardRestart(String title, String imageUrl, String subtitle, Float progress, boolean watched, boolean favorite, bx1 onClick, bx1 onFavoriteToggle, bx1 onMarkWatched, Modifier modifier, int changed) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.progress = progress;
        this.watched = watched;
        this.favorite = favorite;
        this.onClick = onClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onMarkWatched = onMarkWatched;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The first argument is cast to the Composer the card is re-run in, and the second is ignored.
     */
    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // The stored changed flags get bit 0 set and pass through Compose's updateChangedFlags
        // before they become the card's flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.PosterCard(title, imageUrl, subtitle, progress, watched, favorite, onClick, onFavoriteToggle, onMarkWatched, modifier, composer, flags);
        return vh6.a;
    }
}
