package unnamed;

/** Compose's Modifier.Node: the base of the modifier nodes. */
public abstract class ComposableNode {
    /** The node that holds this one's place in the chain: itself, or the node delegating to it. */
    public ComposableNode node = this;

    /** Whether the node is attached to a layout node. */
    public boolean isAttached;

    /** Called when the node is attached to its layout node. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout node. */
    public void onDetach() {
    }

    /** The node's coroutine scope (cancelled when it detaches): Compose's, not in the tree. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        throw new UnsupportedOperationException("ComposableNode.getCoroutineScope: the node's scope is not in the tree");
    }
}
