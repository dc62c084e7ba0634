package unnamed;

/**
 * Compose's ModifierNodeElement: creates its node and updates it. The copies name the two steps
 * differently (create / createNode / createFragment, update / updateNode / bindNode /
 * updateFragment); each overrides one name of a step, and the others hand on to it.
 */
public abstract class NodeElement {
    public ComposableNode create() {
        return createNode();
    }

    public ComposableNode createNode() {
        return createFragment();
    }

    public ComposableNode createFragment() {
        return create();
    }

    public void update(ComposableNode node) {
        updateNode(node);
    }

    public void updateNode(ComposableNode node) {
        bindNode(node);
    }

    public void bindNode(ComposableNode node) {
        updateFragment(node);
    }

    public void updateFragment(ComposableNode node) {
        update(node);
    }
}
