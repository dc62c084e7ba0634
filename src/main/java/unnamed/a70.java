package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl under its R8 name (resume mode, then the intercepted delegate): the real
 * one, with initCancellability (u), resume (h) and getResult (t) under the names the copies call.
 */
public final class a70 extends CancellableContinuationImpl {
    public a70(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void u() {
        initCancellability();
    }

    public final void h(Object value) {
        resumeWith(value);
    }

    public final Object t() {
        return getResult();
    }
}
