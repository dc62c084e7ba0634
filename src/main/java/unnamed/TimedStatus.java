package unnamed;

/** A status and the System.nanoTime() at which it was set (CoroutineUtils.setStateWithNanoTime). */
public final class TimedStatus {
    public final StateMarker status;
    public final long nanoTime;

    public TimedStatus(StateMarker status, long nanoTime) {
        this.status = status;
        this.nanoTime = nanoTime;
    }
}
