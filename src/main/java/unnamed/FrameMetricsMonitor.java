package unnamed;

import android.os.HandlerThread;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Zaehlt die gezeichneten Frames des Fensters und die zu langsamen darunter (ueber 32 ms, also mehr
 * als zwei Bilder bei 60 Hz). Die Messwerte kommen auf dem eigenen Thread an.
 */
public final class FrameMetricsMonitor {
    public final Window window;
    public final HandlerThread thread;
    public final Window.OnFrameMetricsAvailableListener listener;
    public volatile long frames;
    public volatile long slowFrames;

    public FrameMetricsMonitor(Window window) {
        this.window = window;
        this.thread = new HandlerThread("window-frame-metrics");
        this.listener = (w, metrics, dropCount) -> {
            long total = metrics.getMetric(FrameMetrics.TOTAL_DURATION);
            frames += 1 + dropCount;
            if (total > 32_000_000L) {
                slowFrames++;
            }
        };
    }
}
