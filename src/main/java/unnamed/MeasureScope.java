package unnamed;

/** Compose's IntrinsicMeasureScope: a density and the layout direction. */
public interface MeasureScope extends DensityProvider {
    LayoutDirection getLayoutDirection();

    /** The layout node of the placeable that measures in this scope. */
    LayoutNode getOwnerNode();
}
