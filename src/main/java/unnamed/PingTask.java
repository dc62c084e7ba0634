package unnamed;

/**
 * The degraded ping OkHttp's Http2Connection.sendDegradedPingLater queues (R8 lambda, kind 0):
 * writes a ping with payload DEGRADED_PING (2).
 */
public final class PingTask implements Runnable {
    public final String name;
    public final MultiplexedConnection connection;
    public final int kind;

    public PingTask(String name, MultiplexedConnection connection, int kind) {
        this.name = name;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.connection.writePing(false, 2, 0);
    }
}
