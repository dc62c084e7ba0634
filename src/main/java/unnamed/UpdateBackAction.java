package unnamed;

import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

/**
 * Back action of UpdateScreens.showUpdateContainer: remembers the offered version as prompted, then
 * runs the screen's own back action. Moved out of ParallelTask (its case 26).
 */
public final class UpdateBackAction implements ActionCompletion {
    public final UpdateManifest manifest;
    public final UpdateManager updateManager;
    public final bx1 onBack;

    public UpdateBackAction(UpdateManifest manifest, UpdateManager updateManager, bx1 onBack) {
        this.manifest = manifest;
        this.updateManager = updateManager;
        this.onBack = onBack;
    }

    @Override
    public final Object run() {
        return dismiss(manifest, updateManager, onBack);
    }

    /** Also the target of the OK button's function reference (UpdateFooterLambda). */
    static Object dismiss(UpdateManifest updateManifest, UpdateManager updateManager, Object receiver) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // The prompted version is recorded only when there is a manifest. The completion
        // runs in both cases. apply() updates memory at once and writes to disk later.
        if (updateManifest != null) {
            updateManager.prefs.edit().putInt("prompted_version_code", updateManifest.versionCode).apply();
        }
        ((bx1) receiver).invoke();
        return unitValue;
    }
}
