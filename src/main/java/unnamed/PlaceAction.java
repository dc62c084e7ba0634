package unnamed;

/**
 * The animated-content size node's placement block (R8 lambda class by kind: 1 the lookahead pass, 0 the main pass).
 * Declared only: its body (placing the content by the scope's alignment) is not in the tree.
 */
public final class PlaceAction implements Transform {
    public final SeekingPeriod node;
    public final int kind;

    public PlaceAction(SeekingPeriod node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object apply(Object p0) {
        throw new UnsupportedOperationException("PlaceAction kind " + kind + ": the placement block's body is not in the tree");
    }
}
