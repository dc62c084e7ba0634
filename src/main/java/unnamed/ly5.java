/*
 * Composes PairingScreens.PairingScreen again when its restart group is re-run, reusing the back
 * callback, modifier and change flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambdas; kinds 7, 8 and 9 compose PairingScreens.PairingScreen again. */
public final class ly5 implements rx1 {
    public final bx1 onBack;
    public final Modifier modifier;
    public final int changed, kind;

    public ly5(bx1 onBack, Modifier modifier, int changed, int kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object force) {
        // The low bit of changed is set before sl2.J, as restart lambdas mark a forced
        // recomposition.
        PairingScreens.PairingScreen(onBack, modifier, (Composer) composer, sl2.J(changed | 1));
        return vh6.a;
    }
}
