package unnamed;

/** The FragmentController state of a FragmentActivity (R8 name): the lifecycle owner it hands to its host. */
public final class HostState {
    public Object sharedHolder;
}
