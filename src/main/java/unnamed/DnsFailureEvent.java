package unnamed;

/** The relay's host was not resolved ([reason]) after [seconds]. */
public final class DnsFailureEvent {
    public final String reason;
    public final double seconds;

    public DnsFailureEvent(String reason, double seconds) {
        this.reason = reason;
        this.seconds = seconds;
    }
}
