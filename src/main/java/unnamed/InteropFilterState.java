package unnamed;

/** The dispatch state of a touch interop filter. */
public final class InteropFilterState {
    public DispatchState dispatchState;
}
