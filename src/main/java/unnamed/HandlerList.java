package unnamed;

/** kotlinx's NodeList (a LockFreeLinkedList) of a job's handlers: close forbids further adds of the kinds given. */
public abstract class HandlerList {
    public abstract void close(CloseMarker marker, int forbiddenKinds);
}
