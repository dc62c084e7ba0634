package unnamed;

/** A state object of a coroutine/WorkManager state machine; each one names itself in toString. */
public interface StateMarker {
}
