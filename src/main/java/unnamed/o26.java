/*
 * Holds the arguments of one divider call so that, when Compose recomposes that scope, i can rerun
 * AppUtils.m with the same modifier, thickness and colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Recompose callback of AppUtils.m (the divider) with the thickness and colour it resolved. */
public final class o26 implements rx1 {
    private final AppUtils owner;
    private final Modifier modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    public o26(AppUtils owner, Modifier modifier, float thickness, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Setting bit 0 of changed before updateChangedFlags forces the call, so m recomposes
        // instead of skipping because its arguments look unchanged.
        owner.m(modifier, thickness, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return vh6.a;
    }
}
