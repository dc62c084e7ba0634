package unnamed;

/** requireOwner of a node, as FocusRequestLambda calls it: its body is not in the tree. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object requireOwner(FocusOwnerHolder node) {
        throw new UnsupportedOperationException("NodeLookup.requireOwner: the node's owner is not in the tree");
    }
}
