package unnamed;

/** navigation's Lifecycle.State of a back stack entry, as the copies name the one they use. */
public enum ScreenState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
