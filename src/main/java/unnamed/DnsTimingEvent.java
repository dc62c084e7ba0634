package unnamed;

/** The relay's host was resolved, in [seconds]. */
public final class DnsTimingEvent extends SealedState {
    public final double seconds;

    public DnsTimingEvent(double seconds) {
        this.seconds = seconds;
    }
}
