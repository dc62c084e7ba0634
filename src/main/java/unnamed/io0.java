package unnamed;

import kotlin.coroutines.Continuation;

/**
 * R8's name for kotlin's ContinuationImpl, the frame of a suspend function: {@link #r} is its
 * invokeSuspend, which re-enters the function with the frame.
 */
public abstract class io0 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements StackFrame, ho0 {
    /** The intercepted continuation, cached (ContinuationImpl.intercepted; PlayerUtils.intercepted). */
    public ho0 q;

    public io0(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    /** Its context as the coroutine copies type it (ReusableDispatch reads it so). */
    public final eq0 getSource() {
        return new KotlinContextView(getContext());
    }

    /** resumeWith under the name ReusableDispatch resumes it by. */
    public final void emit(Object result) {
        resumeWith(result);
    }
}
