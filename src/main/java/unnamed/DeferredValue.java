/*
 * Holds the link to a future and completes it at most once, through a compare-and-set from null.
 * If the object is finalized while the future is still unset, it fails the future with an
 * exception that includes the tag. If complete was never called, finalization also fires the
 * callback with null.
 */
package unnamed;

/**
 * Completer for a future: sets its value once, and fails it if garbage-collected before that.
 */
public  final class DeferredValue {

    public  boolean done;
    public  FutureHandle completer;
    public CompletionSignal callback;

    public Object tag;

    /**
     * Completes the future successfully with the given value.
     */
    public final void complete(Object obj) {

        this.done = true;
        FutureHandle coroutine = this.completer;

        if (coroutine != null) {
            CompleterFuture state = coroutine.future;

            // A null value is replaced by a sentinel, since a stored null would look like an unset
            // future to the compare-and-set.
            if (obj == null) obj = SettableFutureBase.NULL_VALUE;

            if (SettableFutureBase.ATOMIC_HELPER.compareAndSetValue(state, null, obj)) {
                SettableFutureBase.complete(state);

                // References are dropped only when this call won the compare-and-set; if the
                // future was already set, they stay in place.
                this.tag = null;
                this.completer = null;
                this.callback = null;
            }
        }
    }


    @Override
    @SuppressWarnings("Finalize")
    public final void finalize() {
        FutureHandle handle = this.completer;
        if (handle != null) {
            SettableFutureBase state = handle.future;
            if (!state.isDone()) {
                FailureValue failure = new FailureValue(new TaggedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 3));
                if (SettableFutureBase.ATOMIC_HELPER.compareAndSetValue(state, null, failure)) {
                    SettableFutureBase.complete(state);
                }
            }
        }

        // complete sets done even when no completer was attached, so the callback is signalled
        // only when complete was never called.
        if (!this.done) {
             CompletionSignal signal = this.callback;
            if (signal != null) {
                signal.signal(null);
            }
        }
    }
}
