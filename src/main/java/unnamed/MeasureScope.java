package unnamed;

/** Compose's IntrinsicMeasureScope: a density and the layout direction. */
public interface MeasureScope extends DensityProvider {
    LayoutDirection getLayoutDirection();

    /** The layout node of the placeable that measures in this scope. */
    LayoutNode getOwnerNode();

    /**
     * MeasureScope.layout in Compose's order (rulers, then the placement): a scope a node measures in
     * is a MeasureContext, whose layout makes the result.
     */
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, Transform rulersBlock, Transform placementBlock) {
        return ((MeasureContext) this).layout(width, height, alignmentLines, placementBlock, rulersBlock);
    }
}
