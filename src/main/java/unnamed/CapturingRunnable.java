package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The relay connection's DNS lookup on its own thread: resolves [host] and puts the addresses in [result]. */
public final class CapturingRunnable implements Runnable {
    public final HttpRelayConnection connection;
    public final AtomicReference result;
    public final String host;

    public CapturingRunnable(HttpRelayConnection connection, AtomicReference result, String host, int kind) {
        this.connection = connection;
        this.result = result;
        this.host = host;
    }

    @Override
    public void run() {
        result.set(connection.dnsMode.resolve(host));
    }
}
