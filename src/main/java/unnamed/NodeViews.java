package unnamed;

import android.view.View;

/** Holder of DelegatableNode.requireView as FocusSemanticsNode calls it on a written node. */
public final class NodeViews {
    private NodeViews() {}

    /** The host view of the node's owner; the walk from a written ComposableNode to its owner is not in the tree. */
    public static View hostView(ComposableNode node) {
        throw new UnsupportedOperationException("NodeViews.hostView: the node's owner view is not in the tree");
    }
}
