package unnamed;

/**
 * Compose's ModifierNodeElement: creates its node and updates it. The copies name the two steps
 * differently (create / createNode, update / updateNode / bindNode); each overrides one name of a
 * step, and the others hand on to it.
 */
public abstract class NodeElement {
    public ComposableNode create() {
        return createNode();
    }

    public ComposableNode createNode() {
        return create();
    }

    public void update(ComposableNode node) {
        updateNode(node);
    }

    public void updateNode(ComposableNode node) {
        bindNode(node);
    }

    public void bindNode(ComposableNode node) {
        update(node);
    }
}
