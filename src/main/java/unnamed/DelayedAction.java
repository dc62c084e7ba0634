/*
 * Listens for frame metrics on a window and reports every delivered frame to its FrameWatchdog.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

/** Frame-Listener des [FrameWatchdog] (kind 2): der erste gemeldete Frame gilt als gezeichnet. */
public final class DelayedAction implements Window.OnFrameMetricsAvailableListener {
    public final int kind;
    public final FrameWatchdog watchdog;

    public DelayedAction(int kind, FrameWatchdog watchdog) {
        this.kind = kind;
        this.watchdog = watchdog;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // Passes true regardless of the metrics or drop count, so any delivered frame counts as
        // drawn.
        watchdog.reportFrame(true);
    }
}
