package unnamed;

import kotlin.coroutines.Continuation;

/** Holder (R8-merged) of suspend functions whose frames are in the tree but whose bodies are not. */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /** The suspend function ResumableCoroutine re-enters. */
    public static Object execute(Object first, boolean flag, Object third, Continuation continuation) {
        throw new UnsupportedOperationException("SuspendHelpers.execute: the suspend function ResumableCoroutine re-enters is not in the tree");
    }
}
