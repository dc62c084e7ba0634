package unnamed;

/** Compose's TraversableNode (R8 name), as the hover-icon node (FocusTraversalNode) and the focus key node implement it. */
public interface TraversableNode {
    /** The key nodes of one kind are found by when the tree is traversed. */
    Object getTraverseKey();
}
