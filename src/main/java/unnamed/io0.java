package unnamed;

import kotlin.coroutines.Continuation;

/**
 * R8's name for kotlin's ContinuationImpl, the frame of a suspend function: {@link #r} is its
 * invokeSuspend, which re-enters the function with the frame.
 */
public abstract class io0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io0(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}
