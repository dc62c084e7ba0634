/*
 * Deferred action that starts a refresh for the request's key through the owner's refresh scope,
 * passing true, and returns the unit value. Mode 0 always starts the refresh; any other mode
 * starts it only when the refresher has no job registered under that key, so repeated calls do not
 * stack jobs.
 */
package unnamed;

public final class SetFlagTask implements ActionCompletion {
    public final PlaybackManager owner;
    public final StreamGroup request;
    public final int mode;

    public SetFlagTask(PlaybackManager owner, StreamGroup request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit;
        StreamGroup request = this.request;
        PlaybackManager owner = this.owner;

        // mode is fixed at construction, so a given task always takes the same branch.
        switch (mode) {
            case 0: {
                CatalogRefresher refresher = owner.getRefreshScope();
                String key = request.key;
                refresher.startRefresh(key, true);
                unit = UnitValue.INSTANCE;
                break;
            }

            default: {
                CatalogRefresher refresher = owner.getRefreshScope();
                String key = request.key;
                // only start when no job is registered for this key
                if (refresher.jobs.get(key) == null) {
                    owner.getRefreshScope().startRefresh(key, true);
                }
                unit = UnitValue.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
