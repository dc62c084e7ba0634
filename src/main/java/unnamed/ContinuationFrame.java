package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl, under the name some suspend frames extend it. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    /** Releases the intercepted continuation (kotlin's, made public for the flow copies that call it). */
    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }
}
