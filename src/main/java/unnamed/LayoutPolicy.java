package unnamed;

import java.util.List;

/** Compose's MeasurePolicy as TextMeasurePolicy names it: measures the children under packed constraints. */
public interface LayoutPolicy {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);
}
