package unnamed;

/** Callbacks of a task queue. */
public interface TaskCallbacks {
}
