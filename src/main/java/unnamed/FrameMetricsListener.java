package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

/** The frame monitor's frame metrics listener: the first frame delivered reports that the window draws. */
public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMonitor monitor;

    public FrameMetricsListener(FrameMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        monitor.report(true);
    }
}
