/*
 * Recomposition callback that calls UpdateScreens.showInfoCard again with the title, description,
 * click handler, modifier and defaults it captured when the card was composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Recompose callback of UpdateScreens.showInfoCard. */
public final class InfoCardRecomposer implements rx1 {
    public final String title;
    public final String description;
    public final bx1 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public InfoCardRecomposer(String title, String description, bx1 onClick, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composer, Object ignored) {
        // Setting the low bit of changed marks this as a forced recomposition, and
        // updateChangedFlags adapts the captured flags for the new call; the second argument is
        // ignored.
        UpdateScreens.showInfoCard(title, description, onClick, modifier, (Composer) composer,
              RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return vh6.a;
    }
}
