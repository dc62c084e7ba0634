package unnamed;

/** The pointer-event scope (R8 name) the gesture suspend frames (rc5, SuspendContinuation5) keep across their suspensions; a field only here. */
public interface eu5 {
}
