/*
 * Re-runs one of two update composables for the stored UpdateManager when the composer calls back
 * into it. Kind 0 shows the install-permission prompt, and any other kind shows the update screen.
 * Both get the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ch.valtevia.player.update.UpdateManager;

/** Recompose callback of the update screens that take only the manager: kind 0 the permission prompt, 1 the update section. */
public final class ManagerRecomposer implements rx1 {
    public final UpdateManager updateManager;
    public final int changed;
    public final int kind;

    public ManagerRecomposer(UpdateManager updateManager, int changed, int kind) {
        this.updateManager = updateManager;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the saved changed flags and lets Compose's updateChangedFlags adjust them
        // before the call is entered again.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            UpdateScreens.showInstallPermissionPrompt(updateManager, composer, flags);
        } else {
            UpdateScreens.showUpdateScreen(updateManager, composer, flags);
        }
        return vh6.a;
    }
}
