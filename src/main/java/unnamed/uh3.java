package unnamed;

/** Compose's Modifier.Node under its R8 name (no members of its own are called yet). */
public abstract class uh3 extends ComposableNode {
}
