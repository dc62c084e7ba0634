package unnamed;

/** DNS failed ([reason]) after [seconds]; the relay connects to the stored [address] instead. */
public final class DnsOverrideEvent {
    public final double seconds;
    public final String address;
    public final String reason;

    public DnsOverrideEvent(double seconds, String address, String reason) {
        this.seconds = seconds;
        this.address = address;
        this.reason = reason;
    }
}
