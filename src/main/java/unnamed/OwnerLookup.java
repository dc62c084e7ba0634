package unnamed;

/** Compose's requireOwner for a layout node. */
public final class OwnerLookup {
    private OwnerLookup() {}

    /** The owner the node is attached to; Compose's, not in the tree. */
    public static Object ownerOf(LayoutNode node) {
        throw new UnsupportedOperationException("OwnerLookup.ownerOf: the layout node's owner is not in the tree");
    }
}
