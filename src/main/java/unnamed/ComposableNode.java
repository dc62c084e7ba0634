package unnamed;

/** Compose's Modifier.Node: the base of the modifier nodes. */
public abstract class ComposableNode {
}
