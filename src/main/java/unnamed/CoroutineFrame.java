package unnamed;

import kotlin.coroutines.Continuation;

/**
 * R8's name for kotlin's ContinuationImpl as PlayerController's frames name it (like SuspendFrame):
 * {@link #resume} is its invokeSuspend, which re-enters the suspend function with the frame.
 */
public abstract class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object value);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
