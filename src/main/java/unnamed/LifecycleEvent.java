package unnamed;

/** androidx.lifecycle Lifecycle.Event, as the copies' switch maps and observers name it. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
