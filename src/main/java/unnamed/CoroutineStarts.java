package unnamed;

/** kotlinx's coroutine start helpers (R8 holder): only the member called. */
public final class CoroutineStarts {
    private CoroutineStarts() {
    }

    /** startUndispatchedOrReturn: runs the block in the scope coroutine until it first suspends; not in the tree. */
    public static Object invokeAndResume(Object coroutine, boolean flag, Object receiver, Object block) {
        throw new UnsupportedOperationException("CoroutineStarts.invokeAndResume: startUndispatchedOrReturn is not in the tree");
    }
}
