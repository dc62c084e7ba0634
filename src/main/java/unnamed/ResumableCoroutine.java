/*
 * Continuation frame for one suspending call: invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resumption, and re-enters SuspendHelpers.execute with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public StateHolder stateHolder;
    public Producer producer;
    public boolean started;

    public ResumableCoroutine(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, false, null, this);
    }
}
