/*
 * Element that builds an ActionNode holding its listener and, when rebinding, overwrites the
 * listener on an existing node. equals compares listeners by identity, while hashCode uses the
 * listener's own hashCode.
 */
package unnamed;

final class ActionBinding extends NodeElement {
    public final Listener2 listener;

    public ActionBinding(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public final ComposableNode createNode() {
        ActionNode actionNode = new ActionNode();
        actionNode.listener = this.listener;
        return actionNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof ActionBinding) && ((ActionBinding) o).listener == this.listener;
        }
        return true;
    }

    @Override
    public final void bindNode(ComposableNode rawNode) {
        // The cast expects an ActionNode; any other node type throws ClassCastException.
        ActionNode actionNode = (ActionNode) rawNode;
        actionNode.listener = this.listener;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
