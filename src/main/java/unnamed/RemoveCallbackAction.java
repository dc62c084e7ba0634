/*
 * Disposable whose cancel removes any pending posts of the stored Runnable from the owner's
 * handler, so a callback that has not run yet is dropped.
 */
package unnamed;

public final class RemoveCallbackAction  implements Disposable {
    public final DefaultDispatcher owner ;
    public final Runnable callback;

    public RemoveCallbackAction(DefaultDispatcher owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
