package unnamed;

/** Compose's FocusTargetNode (a modifier node) as the focus key node reads it: whether it is attached. */
public abstract class FocusTarget extends ComposableNode {
}
