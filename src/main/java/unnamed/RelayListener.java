package unnamed;

/** What a relay connection reports to: [first] is the connection, [second] the BandwidthMonitor it feeds. */
public final class RelayListener {
    public Object first;
    public Object second;

    public RelayListener(BandwidthMonitor monitor) {
        this.second = monitor;
    }

    /** The connection's DNS timing, failure or override. */
    public void onStateChanged(Object event) {
        ((BandwidthMonitor) second).log("relay-dns", event.getClass().getSimpleName());
    }

    /** The response's status line and headers. */
    public void deliver(ConnectionStateHolder response) {
        ((BandwidthMonitor) second).onResponse((HttpRelayConnection) first, response);
    }

    /** [n] bytes of the response body. */
    public void onReceiveBytes(byte[] buf, int n) {
        ((BandwidthMonitor) second).onBytes((HttpRelayConnection) first, buf, n);
    }
}
