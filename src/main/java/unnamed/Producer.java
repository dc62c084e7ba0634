package unnamed;

/** The producer ResumableCoroutine's frame keeps across its suspension (a field only; nothing is called on it). */
public interface Producer {
}
