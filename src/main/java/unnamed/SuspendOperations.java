package unnamed;

import kotlin.coroutines.Continuation;

/** Holder (R8-merged) of a library suspend function whose frame is in the tree but whose body is not. */
public final class SuspendOperations {
    private SuspendOperations() {
    }

    /** The suspend function ContinuationImpl2 re-enters. */
    public static Object execute(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("SuspendOperations.execute: the suspend function ContinuationImpl2 re-enters is not in the tree");
    }
}
