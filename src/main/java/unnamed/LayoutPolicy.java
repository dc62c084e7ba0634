package unnamed;

import java.util.List;

/** Compose's MeasurePolicy as TextMeasurePolicy names it: measures the children under packed constraints. */
public interface LayoutPolicy {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);

    /** The intrinsic sizes (MeasurePolicy's defaults measure the children as intrinsic measurables): their bodies are not in the tree. */
    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("LayoutPolicy.minIntrinsicWidth: MeasurePolicy's default intrinsics are not in the tree");
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("LayoutPolicy.maxIntrinsicWidth: MeasurePolicy's default intrinsics are not in the tree");
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("LayoutPolicy.minIntrinsicHeight: MeasurePolicy's default intrinsics are not in the tree");
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("LayoutPolicy.maxIntrinsicHeight: MeasurePolicy's default intrinsics are not in the tree");
    }
}
