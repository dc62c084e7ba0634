package unnamed;

/** The relay connection of the player: its state, and the error it failed with. */
public class BandwidthMonitor {
    public volatile StreamState2 state = StreamState2.IDLE;
    public volatile String error;
    public volatile int errorCode;
    public final Object lock = new Object();
    /** System.nanoTime when mpv began waiting for the cache (paused-for-cache); null while it is not. */
    public Long lastCheck;

    /** The buffer ahead of mpv in seconds, and its history of the last 600 s (both under lock; the monitor writes them). */
    public double bufferSeconds;
    public final BufferHistory bufferHistory = new BufferHistory();

    /** Collects, under lock, what the relay does about the buffer [level]; this connection keeps no ring, so nothing. */
    public void collectActions(double level, java.util.List<Object> actions) {
    }

    /** Runs the collected actions, outside the lock. */
    public void runActions(java.util.List<Object> actions) {
        for (Object action : actions) {
            ((Runnable) action).run();
        }
    }

    public final synchronized ConnectionSnapshot snapshot() {
        return new ConnectionSnapshot(state, error, errorCode);
    }

    /** Rebinds the relay's ring to [target]; this connection keeps no ring, so it can't. */
    public RebindResult rebind(RebindTarget target) {
        throw new IllegalStateException("Relais ohne Ring (" + target + ")");
    }
}
