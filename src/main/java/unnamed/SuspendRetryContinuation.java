/*
 * Suspension state for RetryOwner.callWithRetry, with the caller and a saved state kept across
 * suspensions. Resuming records the result and calls callWithRetry again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object result;
    public final RetryOwner owner;
    public int label;
    public RetryOwner callerState;
    public Object savedState;

    public SuspendRetryContinuation(RetryOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the sign bit tells callWithRetry to continue from the stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callWithRetry(null, this);
    }
}
