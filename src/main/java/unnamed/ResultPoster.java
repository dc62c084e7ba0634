/*
 * Runnable that reads the LoadListener from forwarder.owner and unpacks the pair into an Integer
 * and a PeriodId. Kind 0 calls dispatchPrimary and every other kind calls dispatchSecondary, both
 * with those two values and the failure reason.
 */
package unnamed;

import android.util.Pair;

public final class ResultPoster implements Runnable {
    public final int kind;

    public final EventForwarder host;

    public final Pair pair;

    public final FailureReason reason;

    /**
     * Argument order: the kind comes last.
     */
    public ResultPoster(EventForwarder forwarder, Pair pair1, FailureReason failureReason, int i) {
        kind = i;
        host = forwarder;
        pair = pair1;
        reason = failureReason;
    }

    @Override
    public final void run() {
        int i = kind;
        FailureReason failureReason = reason;
        Pair pair1 = pair;
        EventForwarder forwarder = host;
        switch(i) {
            case 0: {
                LoadListener listener = (LoadListener) forwarder.owner.listener;
                int index = (Integer) pair1.first;
                PeriodId periodId = (PeriodId) pair1.second;
                listener.dispatchPrimary(index, periodId, failureReason);
                return;
            }

            default:
                ((LoadListener) forwarder.owner.listener).dispatchSecondary((Integer) pair1.first, (PeriodId) pair1.second, failureReason);
                return;
        }
    }
}
