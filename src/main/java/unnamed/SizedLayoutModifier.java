/*
 * Layout modifier that publishes the constraints of each measure pass into a state flow and places
 * its child at the child's own size. Collectors receive these constraints through collect,
 * starting with ConstraintDefaults.DEFAULT until the first measure runs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SizedLayoutModifier implements MeasuringModifier, LayoutModifierNodeDebug {
    public final MutableStateFlow constraintsState;

    public SizedLayoutModifier() {
        long initial = ConstraintDefaults.DEFAULT;
        this.constraintsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ConstraintsBox(initial));
    }

    @Override
    public final Object collect(ValueCollector collector) {
        return FlowSupport.collectWith(new StateFlowAdapter(constraintsState, 1), collector);
    }

    /**
     * The flow is updated before the child is measured, so collectors see the new constraints even
     * if that measurement throws.
     */
    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureTarget measurable, long constraints) {
        ConstraintsBox box = new ConstraintsBox(constraints);
        constraintsState.setValue(box);
        PlacedItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, 3);
        return context.layout(width, height, LayoutDefaults.ALIGNMENT_LINES, block);
    }
}
