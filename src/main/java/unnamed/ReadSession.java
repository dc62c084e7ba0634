package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * The relay's read session, as its connections' callbacks (SharedHolder) reach it: the primary,
 * probe and drain connections, under lock, the ring buffer and what waits to go in, the probe's
 * result and timeout.
 */
public abstract class ReadSession {
    /** Where the session's events go. */
    public interface Listener {
        void onEvent(Object event);
    }

    /** The session's settings, as the callbacks read them. */
    public static class Settings {
        public Object clock;
        /** How old (seconds) a session may be before SqlTransaction's age check counts it as too old. */
        public double maxAgeSeconds;
    }

    public final Object lock = new Object();
    public HttpRelayConnection primary;
    public HttpRelayConnection probe;
    public HttpRelayConnection drain;
    public boolean stateFailed;
    public Listener listener;
    public long drainedBytes;
    public RingBuffer ring;
    public PendingQueue pending;
    public boolean waiting;
    public RelayResponse probeResponse;
    public long probeTime;
    public int probeStatus;
    public Settings config;
    public Future probeTimeout;

    /** Whether the relay ("Empfänger") reads this URL itself: it opens HTTP connections only. */
    public static boolean isReceiverUrl(String url) {
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public abstract void onPrimaryBytes(byte[] buf, int n, ArrayList events);

    public abstract void onProbeBytes(byte[] bytes, ArrayList events);

    /** Whether the connection is to be closed. */
    public abstract boolean onPrimaryResponse(HttpRelayConnection connection, RelayResponse response, ArrayList events);

    public abstract void dispatch(ArrayList events);

    public abstract Future schedule(double seconds, Runnable task);

    /** A scheduled TimeoutTask ran (kind 0: the probe's). */
    public abstract void onTimeout(int kind);

    /** Samples the session's metrics, posted by MultiTaskRunnable kind 22 (failures are ignored there). */
    public abstract void sampleMetrics();
}
