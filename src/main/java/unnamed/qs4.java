package unnamed;

/** The reference (R8 name) SuspendContinuation5's frame keeps across its suspension; a field only here. */
public interface qs4 {
}
