/*
 * Failure callback that reacts in one of three ways, chosen by kind: 0 cancels a ScheduledFuture,
 * 1 passes the throwable to a Callback, and any other value disposes a Disposable. The handle must
 * have the type its kind expects, otherwise the cast throws ClassCastException, both here and in
 * toString.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements FailureListener {
    public final int kind;
    public final Object handle;

    public CancelHandlerImpl(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.kind;
        Object obj = this.handle;

        switch (i) {
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 1:
                ((Callback) obj).invoke(th);
                return;
            default:
                ((Disposable) obj).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.handle;

        switch (i) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1: {
                Callback callback = (Callback) obj;
                return "CancelHandler.UserSupplied[" + callback.getClass().getSimpleName() + "@" + ByteReverser.hexAddress(this) + "]";
            }
            default:
                return "DisposeOnCancel[" + ((Disposable) obj) + "]";
        }
    }
}
