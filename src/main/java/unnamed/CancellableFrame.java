package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * suspendCancellableCoroutine's frame as UpdateCoroutine creates it: kotlinx's CancellableContinuationImpl
 * (continuation), whose cancellability set-up and result it hands on to.
 */
public final class CancellableFrame {
    public final CancellableContinuationImpl<Object> continuation;

    public CancellableFrame(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public Object getResult() {
        return continuation.getResult();
    }
}
