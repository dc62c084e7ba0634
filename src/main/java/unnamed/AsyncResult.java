package unnamed;

/**
 * kotlinx's JobSupport, as its child-completion handler (CancelHandler) reaches it: the steps that finish a job once
 * its children are done. Its state machine is the real kotlinx's; the node-list walk is not in the tree.
 */
public abstract class AsyncResult {
    /** The next child after the one given in the job's node list, or null. */
    public static CancellableHandler nextChild(CancellableHandler child) {
        throw new UnsupportedOperationException("AsyncResult.nextChild: JobSupport's node-list walk is not in the tree");
    }

    /** Waits for the child to complete (true) or answers false when it already has. */
    public abstract boolean tryWaitForChild(FinishingState state, CancellableHandler child, Object proposedUpdate);

    /** The final state of the finishing job, from its proposed update. */
    public abstract Object finalizeFinishingState(FinishingState state, Object proposedUpdate);

    public abstract void afterCompletion(Object state);
}
