/*
 * Deferred UpdateManager action, chosen by an integer code fixed at construction; b() runs it and
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

import ch.valtevia.player.update.UpdateManager;

public final class UpdateTask implements bx1 {

    public final int action;
    public final UpdateManager updater;

    public UpdateTask(UpdateManager updateManager, int readMessages) {
        this.action = readMessages;
        this.updater = updateManager;

    }

    @Override
    public final Object b() {
        int action = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        UpdateManager updater = this.updater;
        // The codes come in pairs: 1 and 5 request install, 2 and 6 resume a pending install and
        // then request install, and 3 and 7 refresh. 4 starts the download, and 0 or any unknown
        // code checks for updates with true.
        switch (action) {
            case 0:
                updater.checkForUpdate(true);
                return unit;
            case 1:
                updater.requestInstall();
                return unit;
            case 2:
                updater.resumePendingInstall();
                updater.requestInstall();
                return unit;
            case 3:
                updater.refresh();
                return unit;
            case 4:
                updater.startDownload();
                return unit;
            case 5:
                updater.requestInstall();
                return unit;
            case 6:
                updater.resumePendingInstall();
                updater.requestInstall();
                return unit;
            case 7:
                updater.refresh();
                return unit;
            default:
                updater.checkForUpdate(true);
                return unit;
        }
    }


}
