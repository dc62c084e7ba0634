package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl, under the name some suspend frames extend it. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    /** The step, under the name SuspendInvoker overrides; each name hands on to the other. */
    @Override
    protected Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return invokeSuspend(result);
    }

    /** Releases the intercepted continuation (kotlin's, made public for the flow copies that call it). */
    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }
}
