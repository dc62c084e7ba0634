package unnamed;

/** The state ContinuationImpl2's frame keeps across its suspension (a field only; nothing is called on it). */
public interface CallState {
}
