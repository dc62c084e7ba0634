package unnamed;

/** The composition a recompose scope belongs to (Compose's CompositionImpl under an R8 name): the members its scopes call. */
public abstract class HostNode {
    public boolean invalidated;
    public ChangeMarker changeTracker;

    /** Invalidates the scope for the instance given; null when the composition can't take it. */
    public abstract HandleResult dispatchEvent(RequestState scope, Object instance);
}
