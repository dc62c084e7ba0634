package unnamed;

/** Compose's LayoutModifierNode: measures its child under the constraints and lays itself out. */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
