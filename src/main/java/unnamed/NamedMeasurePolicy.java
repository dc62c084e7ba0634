package unnamed;

import java.util.List;

/** Compose's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy named by the error its intrinsics give. */
public abstract class NamedMeasurePolicy {
    public final String error;

    public NamedMeasurePolicy(String error) {
        this.error = error;
    }

    public abstract MeasureResult measure(MeasureContext scope, List measurables, long constraints);
}
