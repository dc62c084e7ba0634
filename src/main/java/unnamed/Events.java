package unnamed;

/** The events a Presenter tells its listener of (DispatchingFunction kind 25 sends TICK). */
public enum Events {
    TICK
}
