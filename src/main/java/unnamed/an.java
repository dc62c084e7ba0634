/*
 * Holds the arguments of one AppRoot.renderMainContent call so the composition can run it again
 * with the same values. i takes the composer as its first argument, ignores the second and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;

/** Recomposes AppRoot.renderMainContent with the same arguments. */
public final class an implements rx1 {
    private final NavHostController navController;
    private final Modifier modifier;
    private final boolean wide;
    private final bx1 onAddSource;
    private final bx1 onPairing;
    private final rx1 onManage;
    private final int changed;

    public an(NavHostController navController, Modifier modifier, boolean wide, bx1 onAddSource, bx1 onPairing, rx1 onManage, int changed) {
        this.navController = navController;
        this.modifier = modifier;
        this.wide = wide;
        this.onAddSource = onAddSource;
        this.onPairing = onPairing;
        this.onManage = onManage;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object unused) {
        // The low bit of changed is ORed in before sl2.J turns the flags into this call's changed
        // mask, so the main content is rebuilt from the captured values.
        AppRoot.renderMainContent(navController, modifier, wide, onAddSource, onPairing, onManage, (Composer) composer, sl2.J(changed | 1));
        return Unit.INSTANCE;
    }
}
