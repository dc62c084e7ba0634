package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin's ContinuationImpl under its R8 name, as the state-machine frames extend it. A frame
 * overrides r (invokeSuspend's R8 name) or invokeSuspend; each hands on to the other.
 */
public abstract class io0 extends ContinuationImpl {
    public io0(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        return invokeSuspend(result);
    }
}
