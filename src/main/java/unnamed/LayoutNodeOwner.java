package unnamed;

/**
 * Compose's LookaheadPassDelegate as its placement block (LookaheadPlacementBlock) reads it: its layout state, its
 * place order now and last pass, how its parent used it, its alignment usage, its lookahead constraints and position.
 */
public abstract class LayoutNodeOwner {
    public NodeLayoutState nodeLayout;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public ParentUsage measuredByParent = ParentUsage.NotUsed;
    public final AlignmentUsage alignmentUsage = new AlignmentUsage();
    public long lookaheadConstraints;
    public long lastPosition;
    public boolean isPlaced;

    /** The node's inner coordinator. */
    public abstract NodeCoordinator innerWrapper();

    /** Marks this pass and those of the node's subtree as not placed. */
    public void markSubtreeNotPlaced(boolean inLookahead) {
        isPlaced = false;
        kl3 children = nodeLayout.node.children();
        for (int i = 0; i < children.q; i++) {
            LayoutNodeOwner child = ((UiNode) children.c[i]).nodeLayout.lookaheadOwner;
            if (child != null) {
                child.markSubtreeNotPlaced(inLookahead);
            }
        }
    }
}
