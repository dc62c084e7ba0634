package unnamed;

import android.view.Window;

/**
 * A step of SurfacePlacementWatch's watchdog (as MonitorTask is FrameMonitor's): kind 0 is the
 * check (no frame by then: reported as none), kind 1 removes the frame listener from the window.
 */
public final class PlacementTask implements Runnable {
    public final SurfacePlacementWatch watch;
    public final int kind;

    public PlacementTask(SurfacePlacementWatch watch, int kind) {
        this.watch = watch;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            watch.onFrameResult(false);
        } else {
            ((Window) watch.vectors).removeOnFrameMetricsAvailableListener((PlacementCheck) watch.resultVector);
        }
    }
}
