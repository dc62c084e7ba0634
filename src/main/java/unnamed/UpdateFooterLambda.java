package unnamed;

import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

/**
 * The OK button of the update container, a function reference to its dismiss: the same as the
 * back action (UpdateBackAction). The last argument only tells the states apart (0 offer, 1
 * downloading, 2 downloaded, 3 failed).
 */
public final class UpdateFooterLambda extends cy1 implements ActionCompletion {
    public final UpdateManifest manifest;
    public final UpdateManager updateManager;
    public final bx1 onBack;

    public UpdateFooterLambda(UpdateManifest manifest, UpdateManager updateManager, bx1 onBack, int state) {
        super(0, UpdateBackAction.class, "dismiss",
                "dismiss(Lch/valtevia/player/update/UpdateManifest;Lch/valtevia/player/update/UpdateManager;Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.manifest = manifest;
        this.updateManager = updateManager;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        return UpdateBackAction.dismiss(manifest, updateManager, onBack);
    }
}
