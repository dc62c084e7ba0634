/*
 * Saved state for one suspended call of SuspendDispatcher.dispatch. It keeps the resume value, the
 * state label and the tracker and dispatcher locals across suspension. On resumption it flags the
 * label and re-enters dispatch with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.pm.PackageManager;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;
    public StateMachineHost tracker;
    public Dispatcher dispatcher;

    public final Object invokeSuspend(Object it) {
        this.result = it;
        // The sign bit marks the label as a resumption, so dispatch can tell it from a new call
        // while the low bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }

    public DispatchContinuation(SuspendDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

}
