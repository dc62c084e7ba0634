/*
 * Wraps an androidx.window WindowMetrics and exposes only its bounds rectangle.
 */
package unnamed;

import android.graphics.Rect;
import androidx.window.layout.WindowMetrics;

/** androidx.window's WindowMetrics: the window's bounds in px. */
public final class MetricsResult {
    /**
     * Set once by the constructor and read on each bounds call.
     */
    private final WindowMetrics metrics;

    public MetricsResult(WindowMetrics metrics) {
        this.metrics = metrics;
    }

    public Rect bounds() {
        return metrics.getBounds();
    }
}
