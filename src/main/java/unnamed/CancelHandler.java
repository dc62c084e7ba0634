/*
 * Completion callback that moves a parent's finishing state on to its next child, or finishes the
 * parent when no child is left to wait on. It first asks AsyncResult for the child after the one
 * it watched and tries to wait on it. If that fails, it closes the state's list and scans once
 * more. Only when that second attempt also fails does it finalize the state with the proposed
 * update and pass the result to afterCompletion.
 */
package unnamed;

public final class CancelHandler extends CompletionNode {
    public final AsyncResult parent;
    public final FinishingState state;
    public final CancellableHandler child;
    public final Object proposedUpdate;

    public CancelHandler(AsyncResult parent, FinishingState state, CancellableHandler child, Object proposedUpdate) {
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableHandler cancellableHandler = this.child;
        CancellableHandler nextChild = AsyncResult.nextChild(cancellableHandler);
        AsyncResult parent = this.parent;
        FinishingState state = this.state;
        Object update = this.proposedUpdate;
        // If a next child exists and tryWaitForChild accepts it, the method ends here without
        // closing the list.
        if (nextChild == null || !parent.tryWaitForChild(state, nextChild, update)) {
            state.list.close(new CloseMarker(2), 2);
            CancellableHandler retryChild = AsyncResult.nextChild(cancellableHandler);
            if (retryChild == null || !parent.tryWaitForChild(state, retryChild, update)) {
                parent.afterCompletion(parent.finalizeFinishingState(state, update));
                return;
            }
        }
    }
}
