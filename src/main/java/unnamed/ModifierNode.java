package unnamed;

/** Compose's DelegatingNode: a modifier node that may delegate to other nodes. */
public abstract class ModifierNode extends ComposableNode {
}
