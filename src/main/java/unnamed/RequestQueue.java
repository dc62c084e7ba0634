/*
 * Holds pending requests in a growable array and finishes them all at once, either by failing each
 * callback with a cancellation or by resuming each with Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {

    public final ObjectArrayList pending;

    /**
     * Kind 1 backs the list with a PendingEntry array and any other kind with a PendingRequest
     * array; both start with room for 16.
     */
    public RequestQueue(int i) {
        switch (i) {
            case 1:
                pending = new ObjectArrayList(new PendingEntry[16]);
                return;
            default:
                pending = new ObjectArrayList(new PendingRequest[16]);
                return;
        }
    }

    public final void cancelAll(CancellationException e) {
        // Callbacks are copied out before any is notified, because notifying is expected to remove
        // requests from pending. Once all have run, the list must be empty or the state check
        // fails.
        int i = this.pending.size;
        ResultCallback3[] callbacks = new ResultCallback3[i];
        for (int i2 = 0; i2 < i; i2++) {
            callbacks[i2] = ((PendingRequest) this.pending.elements[i2]).callback;
        }
        for (int i3 = 0; i3 < i; i3++) {
            callbacks[i3].isRetryable(e);
        }
        if (this.pending.size != 0) {
            StateChecks.fail("uncancelled requests present");
            return;
        }
    }

    public final void resumeAll() {
        IntSpan span = DelayUtils.range(0, this.pending.size);
        int i = span.first;
        int i2 = span.last;
        if (i <= i2) {
            while (true) {
                ((PendingRequest) this.pending.elements[i]).callback.resume(UnitValue.INSTANCE);
                if (i != i2) {
                    i++;
                } else {
                    break;
                }
            }
        }
        // Cleared only after every callback has been resumed.
        this.pending.clear();
    }
}
