package unnamed;

/**
 * An R8 lambda class of placement blocks by kind (1: ScaledLayoutMeasure's, placing its measured child with the
 * node's values); their bodies are not in the tree.
 */
public final class LayoutLambda implements Transform {
    public final int kind;
    public final DrawParams placeable;
    public final Object node;

    public LayoutLambda(int kind, DrawParams placeable, Object node) {
        this.kind = kind;
        this.placeable = placeable;
        this.node = node;
    }

    @Override
    public Object apply(Object scope) {
        throw new UnsupportedOperationException("LayoutLambda kind " + kind + ": the placement block is not in the tree");
    }
}
