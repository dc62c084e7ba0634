package unnamed;

/**
 * kotlinx's AbstractCoroutine as its lazy standalone coroutine (SuspendingTask; the copy named its base
 * CoroutineContextElement, which the tree builds as a poller) extends it: the parent context, the start step
 * (onStart) and the completion with the block's result (resumeWith), whose job state machine is not in the tree.
 */
public abstract class LazyCoroutineBase {
    public final eq0 parentContext;
    public final boolean initParentJob;

    public LazyCoroutineBase(eq0 parentContext, boolean initParentJob) {
        this.parentContext = parentContext;
        this.initParentJob = initParentJob;
    }

    /** onStart: starts the lazy block. */
    public abstract void execute();

    /** resumeWith: completes the coroutine's job with the result. */
    public final void resumeWithResult(Object result) {
        throw new UnsupportedOperationException("LazyCoroutineBase.resumeWithResult: JobSupport's completion is not in the tree");
    }
}
