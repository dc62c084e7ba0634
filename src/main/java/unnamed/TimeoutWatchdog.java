package unnamed;

/**
 * okio's AsyncTimeout as OkHttp's stream timeout copy (`PingSender`) extends it: timedOut under the
 * copy's name (sendPing) and exit as exitTimeout. okio is not on the app's class path and nothing
 * enters this copy, so its watchdog thread is not written: deadlineNanos is the deadline while
 * entered, 0 otherwise.
 */
public abstract class TimeoutWatchdog {
    public long deadlineNanos;

    /** What happens when the deadline passes (AsyncTimeout.timedOut). */
    public abstract void sendPing();

    /** AsyncTimeout.exit: leaves the timeout; true if its deadline passed while entered. */
    public final boolean exitTimeout() {
        long deadline = this.deadlineNanos;
        this.deadlineNanos = 0L;
        return deadline != 0L && System.nanoTime() - deadline >= 0L;
    }
}
