package unnamed;

/** Compose's findNearestAncestor(node, key) over the modifier chain (ActionDispatcher step 17): declared only. */
public final class NodeTree {
    private NodeTree() {
    }

    public static Object findAncestor(Model node, Object key) {
        throw new UnsupportedOperationException("NodeTree.findAncestor: the modifier node chain is not in the tree");
    }
}
