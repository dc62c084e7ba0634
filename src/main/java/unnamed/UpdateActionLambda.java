package unnamed;

import ch.valtevia.player.update.ApkAvailableState;
import ch.valtevia.player.update.UpdateManager;

/**
 * Install button of the update container (kind 15, the only one built): downloads the offer it was
 * built for, as long as that offer is still the manager's state.
 */
public final class UpdateActionLambda implements bx1 {
    public final int kind;
    public final UpdateManager updateManager;
    public final ApkAvailableState offer;

    public UpdateActionLambda(int kind, UpdateManager updateManager, ApkAvailableState offer) {
        this.kind = kind;
        this.updateManager = updateManager;
        this.offer = offer;
    }

    @Override
    public final Object b() {
        if (updateManager.state.getValue() == offer) {
            updateManager.startDownload();
        }
        return vh6.a;
    }
}
