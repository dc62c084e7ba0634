package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Recompose callback of the screens taking only a modifier: kind 1 the player screen, 11 the
 * search screen, 12 to 14 the series screen.
 */
public final class gv0 implements rx1 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public gv0(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            PlayerScreen.renderPlayerScreen(modifier, composer, flags);
        } else if (kind == 11) {
            SearchScreens.SearchScreen(modifier, composer, flags);
        } else {
            MediaScreens.SeriesScreen(modifier, composer, flags);
        }
        return vh6.a;
    }
}
