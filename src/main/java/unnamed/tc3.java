package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.ActionChip. */
public final class tc3 implements rx1 {
    public final String label;
    public final boolean selected;
    public final boolean showArrow;
    public final bx1 onClick;
    public final ComposableLambda menuContent;
    public final int changed;
    public final int defaults;

    public tc3(String label, boolean selected, boolean showArrow, bx1 onClick, ComposableLambda menuContent, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.showArrow = showArrow;
        this.onClick = onClick;
        this.menuContent = menuContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.ActionChip(label, selected, showArrow, onClick, menuContent, composer, flags, defaults);
        return vh6.a;
    }
}
