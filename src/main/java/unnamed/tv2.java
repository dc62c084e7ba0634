package unnamed;

/** androidx's Lifecycle.State (R8 name). */
public enum tv2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
