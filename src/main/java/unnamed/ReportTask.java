/*
 * Action that hands the current channel's key and the report data to the playback manager's
 * refresh scope and then counts the action in the playback context. Each invoke reads the refresh
 * scope and channel key fresh, passes them with reportData to p57.U inside a new sl, and bumps the
 * context counter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ReportTask implements ActionCompletion {

    public final int variant;

    public final PlaybackManager playbackManager;

    public final Channel stepArgs;

    public final ReportData reportData;

    public final PlaybackContext playbackContext;

    public ReportTask(PlaybackManager playbackManager, Channel stepArgs, ReportData reportData, PlaybackContext playbackContext, int variant) {
        this.variant = variant;
        this.playbackManager = playbackManager;
        this.stepArgs = stepArgs;
        this.reportData = reportData;
        this.playbackContext = playbackContext;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical steps, so the variant value does not change what invoke does
        // or returns.
        switch (this.variant) {
            case 0:
                {
                    CatalogRefresher refreshScope = this.playbackManager.getRefreshScope();
                    String key = this.stepArgs.getChannelKey();
                    CoroutineScope scope = refreshScope.getScope();
                    CoroutineDispatcher dispatcher = IoDispatcher.instance;
                    // The refresh scope's own CoroutineScope and IoDispatcher.instance go to p57.U
                    // together with an sl that carries the same refresh scope, the key and
                    // reportData.
                    p57.U(scope, IoDispatcher.instance, null, new sl(refreshScope, key, this.reportData, null, 2), 2);
                    // Adds one to the context counter on every call, e.g. a count of 3 becomes 4.
                    this.playbackContext.setCount(this.playbackContext.getCount() + 1);
                    return vh6.a;
                }
            default:
                {
                    CatalogRefresher refreshScope = this.playbackManager.getRefreshScope();
                    String key = this.stepArgs.getChannelKey();
                    CoroutineScope scope = refreshScope.getScope();
                    CoroutineDispatcher dispatcher = IoDispatcher.instance;
                    p57.U(scope, IoDispatcher.instance, null, new sl(refreshScope, key, this.reportData, null, 2), 2);
                    this.playbackContext.setCount(this.playbackContext.getCount() + 1);
                    return vh6.a;
                }
        }
    }
}
