package unnamed;

import kotlin.coroutines.Continuation;

/**
 * R8's name for kotlin's ContinuationImpl, the frame of a suspend function (like io0):
 * {@link #proceed} is its invokeSuspend, which re-enters the function with the frame.
 */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object proceed(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return proceed(result);
    }
}
