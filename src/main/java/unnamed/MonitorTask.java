package unnamed;

import android.view.Window;

/** A frame monitor's step: kind 0 is the check (no frame yet: reported as none), kind 1 removes its listener from the window. */
public final class MonitorTask implements Runnable {
    public final FrameMonitor monitor;
    public final int kind;

    public MonitorTask(FrameMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            monitor.report(false);
        } else {
            ((Window) monitor.window).removeOnFrameMetricsAvailableListener((FrameMetricsListener) monitor.listener);
        }
    }
}
