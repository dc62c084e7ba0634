package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

/**
 * SurfacePlacementWatch's frame metrics listener (kind 0, the watchdog role's only one): the first
 * frame the window delivers reports that the surface is placed.
 */
public final class PlacementCheck implements Window.OnFrameMetricsAvailableListener {
    public final int kind;
    public final SurfacePlacementWatch watch;

    public PlacementCheck(int kind, SurfacePlacementWatch watch) {
        this.kind = kind;
        this.watch = watch;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        watch.onFrameResult(true);
    }
}
