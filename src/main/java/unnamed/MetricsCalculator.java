package unnamed;

import android.content.Context;
import androidx.window.layout.WindowMetricsCalculator;

/** androidx.window's WindowMetricsCalculator; the API-level variants extend it. */
public class MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new MetricsCalculator();

    /** The current window metrics of an activity, input method or application context. */
    public MetricsResult computeMetrics(Context context, Object densityHelper) {
        return new MetricsResult(WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context));
    }
}
