package unnamed;

import java.util.Map;

/**
 * Compose's LookaheadDelegate as the copies use it: the lookahead side of a node coordinator, a
 * measure scope and a measurable at once, keeping the constraints and measure result it was given.
 */
public abstract class BasePlaceable extends Placeable implements t93, n93, d13 {
    public final LayoutNode node;
    public long constraints;
    public s93 measureResult;
    /** Whether it is placing for an alignment line query (isPlacingForAlignment, R8 field Q1). */
    public boolean Q1;
    /** Its placement scope (R8 field R1). */
    public CanvasOps R1;

    public BasePlaceable(LayoutNode node) {
        this.node = node;
    }

    public final void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    /** The measure result it was given. */
    public final s93 measureResult() {
        return measureResult;
    }

    public final void setMeasureResult(s93 result) {
        this.measureResult = result;
    }

    @Override
    public abstract Placeable measure(long constraints);

    public abstract int calculateAlignmentLine(TokenHolder line);

    @Override
    public tq2 getLayoutDirection() {
        throw new UnsupportedOperationException("BasePlaceable.getLayoutDirection: the lookahead delegate's layout node is not in the tree");
    }

    @Override
    public s93 layout(int width, int height, Map alignmentLines, Transform placementBlock) {
        throw new UnsupportedOperationException("BasePlaceable.layout: the lookahead delegate's measure result is not in the tree");
    }

    @Override
    protected void placeAt(long position, float zIndex, Transform layerBlock) {
        throw new UnsupportedOperationException("BasePlaceable.placeAt: the lookahead delegate's placement is not in the tree");
    }
}
