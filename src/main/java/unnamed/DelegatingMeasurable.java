/*
 * A placeable for a layout node that answers measurement and intrinsic-size queries through the
 * node's intrinsic measure policy. For each query it hands the policy itself, the wrapped
 * placeable of the node's coordinator and the incoming value. measure records the constraints,
 * lets the policy produce the measure result and returns this same placeable. Alignment lines are
 * computed by a shared helper and passed through a check before being returned.
 */
package unnamed;

public final class DelegatingMeasurable extends BasePlaceable {
    public final LayoutNode owner;

    public DelegatingMeasurable(LayoutNode node) {
        super(node);
        this.owner = node;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutNode node = this.owner;
        IntrinsicMeasurePolicy policy = node.measurePolicy;
        NodeCoordinator coordinator = node.coordinator;
        // getClass() serves as a null check here: a node without a coordinator, or a coordinator
        // with no wrapped placeable, fails with NullPointerException before the policy is called.
        coordinator.getClass();
        BasePlaceable wrapped = coordinator.wrapped();
        wrapped.getClass();
        // Each intrinsic override forwards (this, wrapped, i) to exactly one policy method; the
        // one called here is minIntrinsicWidth.
        return policy.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutNode node = this.owner;
        IntrinsicMeasurePolicy policy = node.measurePolicy;
        NodeCoordinator coordinator = node.coordinator;
        coordinator.getClass();
        BasePlaceable wrapped = coordinator.wrapped();
        wrapped.getClass();
        return policy.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutNode node = this.owner;
        IntrinsicMeasurePolicy policy = node.measurePolicy;
        NodeCoordinator coordinator = node.coordinator;
        coordinator.getClass();
        BasePlaceable wrapped = coordinator.wrapped();
        wrapped.getClass();
        return policy.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final Placeable measure(long j) {
        setConstraints(j);
        new Constraints(j);
        LayoutNode node = this.owner;
        IntrinsicMeasurePolicy policy = node.measurePolicy;
        NodeCoordinator coordinator = node.coordinator;
        coordinator.getClass();
        BasePlaceable wrapped = coordinator.wrapped();
        wrapped.getClass();
        setMeasureResult(policy.measure(this, wrapped, j));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutNode node = this.owner;
        IntrinsicMeasurePolicy policy = node.measurePolicy;
        NodeCoordinator coordinator = node.coordinator;
        coordinator.getClass();
        BasePlaceable wrapped = coordinator.wrapped();
        wrapped.getClass();
        return policy.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final int calculateAlignmentLine(TokenHolder line) {
        // The computed position is passed to Assertions.check together with the line and then
        // returned unchanged.
        int a = LongArrays.computeAlignment(this, line);
        Assertions.check(a, line);
        return a;
    }
}
