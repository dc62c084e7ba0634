package unnamed;

/** Compose's TraversableNode (R8 name), as the hover-icon node (FocusTraversalNode) implements it; no members are called. */
public interface TraversableNode {
}
