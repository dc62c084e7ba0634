package unnamed;

/** Compose's SemanticsOwner as OwnerView hands it out: its root node. */
public interface SemanticsTree {
    Object getRootNode();
}
