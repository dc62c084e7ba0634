package unnamed;

/**
 * Compose's ModifierNodeElement: creates its node and updates it. The copies name the two steps
 * differently (create / createNode / createFragment / createState, update / updateNode / bindNode /
 * updateFragment / updateState); each overrides one name of a step, and the others hand on to it. Some
 * copies take their node as a ModifierNode (updateNode / updateState): a ModifierNode is handed to them.
 */
public abstract class NodeElement {
    public ComposableNode create() {
        return createNode();
    }

    public ComposableNode createNode() {
        return createFragment();
    }

    public ComposableNode createFragment() {
        return createState();
    }

    public ComposableNode createState() {
        return create();
    }

    public void update(ComposableNode node) {
        updateNode(node);
    }

    public void updateNode(ComposableNode node) {
        if (node instanceof ModifierNode) {
            updateNode((ModifierNode) node);
        } else {
            bindNode(node);
        }
    }

    public void updateNode(ModifierNode node) {
        updateState(node);
    }

    public void updateState(ModifierNode node) {
        bindNode(node);
    }

    public void bindNode(ComposableNode node) {
        updateFragment(node);
    }

    public void updateFragment(ComposableNode node) {
        update(node);
    }
}
