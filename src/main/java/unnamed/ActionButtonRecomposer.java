/*
 * A recomposition callback that re-runs UpdateScreens.showActionButton with the stored click
 * action, focus requester and defaults, then returns vh6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

/** Recompose callback of UpdateScreens.showActionButton (kind 2, the only one used). */
public final class ActionButtonRecomposer implements rx1 {
    public final int changed;
    public final int defaults;
    public final int kind;
    public final bx1 onClick;
    public final FocusRequester requester;

    public ActionButtonRecomposer(int changed, int defaults, int kind, bx1 onClick, FocusRequester requester) {
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.onClick = onClick;
        this.requester = requester;
    }

    @Override
    public final Object i(Object composer, Object ignored) {
        // changed | 1 sets the low bit of the stored flags before Compose's updateChangedFlags
        // adjusts them for the restart; the composer arrives as the first argument.
        UpdateScreens.showActionButton(onClick, requester, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
              defaults);
        return vh6.a;
    }
}
