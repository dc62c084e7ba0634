/*
 * Restarts the outlined text field's container composable. The constructor captures every argument
 * of the owner's j call, and i replays them with the composer Compose supplies at recomposition,
 * so the container redraws with the same colours, shape and border thicknesses.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Recompose callback of AppUtils.j (the outlined text field's container) with the values it resolved. */
public final class wx3 implements rx1 {
    private final AppUtils owner;
    private final boolean enabled;
    private final boolean isError;
    private final InteractionSource interactionSource;
    private final Modifier modifier;
    private final w56 colors;
    private final Shape shape;
    private final float focusedThickness;
    private final float unfocusedThickness;
    /**
     * The caller's changed mask; i sets its lowest bit before passing it through
     * updateChangedFlags so the replayed call is treated as forced.
     */
    private final int changed;
    /**
     * Passed unchanged, so parameters that took their defaults on the first call take them again.
     */
    private final int defaults;

    public wx3(AppUtils owner, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier,
            w56 colors, Shape shape, float focusedThickness, float unfocusedThickness, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        owner.j(enabled, isError, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return vh6.a;
    }
}
