package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's withContextUndispatched (R8 holder): only the member called. */
public final class ContextSwitching {
    private ContextSwitching() {
    }

    /** Runs the block with the value in the new context, its thread-context elements set; not in the tree. */
    public static Object runInContext(CoroutineContext2 context, Object value, Object countOrElement, SuspendBlock block, Continuation continuation) {
        throw new UnsupportedOperationException("ContextSwitching.runInContext: withContextUndispatched is not in the tree");
    }
}
