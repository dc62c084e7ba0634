/*
 * Disposing cancels the wrapped scheduled future with false, so a task that is already running is
 * not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHandle implements Disposable {

    public final ScheduledFuture future;

    public ScheduledTaskHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
