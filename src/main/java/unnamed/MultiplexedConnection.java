package unnamed;

/**
 * OkHttp's Http2Connection as its stream timeout copy (`PingSender`) reaches it: the degraded-ping
 * counters, the deadline of the pong, the writer's task queue and its name.
 */
public abstract class MultiplexedConnection {
    public long pingsSent;
    public long pongsReceived;
    public long pongDeadlineNanos;
    public WorkQueue writerQueue;
    public String name;

    /** writePing: a ping frame with the two payload words. */
    public abstract void writePing(boolean reply, int payload1, int payload2);
}
