/*
 * Replays a MediaScreens.FilterBar call when its recompose scope is invalidated: the constructor
 * stores that call's filter, callback, option lists, rating switch and flags, and i calls
 * FilterBar again with them and the Composer it receives, ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.FilterBar. */
public final class FilterBarRestart implements rx1 {
    public final bb3 filter;
    public final dx1 onFilterChange;
    public final List genres;
    public final List categories;
    public final List years;
    public final boolean showRating;
    public final List languages;
    public final int changed;

    public FilterBarRestart(bb3 filter, dx1 onFilterChange, List genres, List categories, List years, boolean showRating, List languages, int changed) {
        this.filter = filter;
        this.onFilterChange = onFilterChange;
        this.genres = genres;
        this.categories = categories;
        this.years = years;
        this.showRating = showRating;
        this.languages = languages;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the stored flags forces the replay to run; updateChangedFlags then
        // adjusts the parameter bits for the new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.FilterBar(filter, onFilterChange, genres, categories, years, showRating, languages, composer, flags);
        return vh6.a;
    }
}
