package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coil's image engine, under the name its suspend frames type it: only the members called. The
 * real coil on the class path does the work at run time.
 */
public abstract class StateMachineHost {
    /** The suspend step that SuspendContinuation3 re-enters with its frame. */
    public abstract Object process(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
