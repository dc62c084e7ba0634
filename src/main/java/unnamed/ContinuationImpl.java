package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl, the frame of a suspend function, as the frames name it: each overrides
 * invokeSuspend, or {@link #r} (R8's name for it), to re-enter the function with the frame.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public Object r(Object result) {
        throw new IllegalStateException("frame without a body");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}
