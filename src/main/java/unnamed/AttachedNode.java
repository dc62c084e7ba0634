package unnamed;

/** Compose's LayoutNode as the DepthSortedSet copy checks it (R8 name): isAttached. */
public interface AttachedNode {
    boolean isAttached();
}
