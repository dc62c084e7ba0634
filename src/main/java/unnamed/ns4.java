package unnamed;

/** The pending value RetryContinuation2's frame keeps across its suspension (R8 name; a field only, nothing is called on it). */
public final class ns4 {
}
