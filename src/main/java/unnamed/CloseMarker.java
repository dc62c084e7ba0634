package unnamed;

/** kotlinx's list-closed marker (LockFreeLinkedList's close token) for the kinds of node it forbids. */
public final class CloseMarker {
    public final int kinds;

    public CloseMarker(int kinds) {
        this.kinds = kinds;
    }
}
