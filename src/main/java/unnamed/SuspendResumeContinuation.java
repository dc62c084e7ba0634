/*
 * Holds the suspension state of SuspensionOwner.resume. On resumption it stores the incoming
 * result, flags the label and calls resume again with itself, so the call continues from the saved
 * label and fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object result;
    public final SuspensionOwner owner;
    public int label;
    public CipherKeyHolder pendingState;
    public CallerState callerState;

    public SuspendResumeContinuation(SuspensionOwner suspensionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspensionOwner;
    }

    @Override
    public final Object invokeSuspend(final Object resumedState) {
        this.result = resumedState;
        // The sign bit marks this as a resumed call rather than a fresh one, and the re-entered
        // method reads its result from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
