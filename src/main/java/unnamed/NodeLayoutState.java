package unnamed;

/**
 * Compose's LayoutNodeLayoutDelegate as the lookahead placement reads it: its layout node, its lookahead pass, the next
 * child's place order, whether the node is a lookahead root, and its outer coordinator.
 */
public abstract class NodeLayoutState {
    public UiNode node;
    public LayoutNodeOwner lookaheadOwner;
    public int nextChildPlaceOrder;
    public boolean lookaheadRoot;
    /** Its measure pass (MeasurePassDelegate, a Placeable): the measured size. */
    public DrawParams measureDelegate;

    public abstract NodeCoordinator outerWrapper();
}
