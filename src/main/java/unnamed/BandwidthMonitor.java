package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function2;

/**
 * The relay ("Empfänger") of the player: its own HTTP connection reads the source into a ring, a
 * pipe writer hands the ring to a pipe, and mpv reads the pipe's other end as fd://[#fd()].
 * Its state, and the error it failed with.
 */
public class BandwidthMonitor {
    /** Bytes the ring holds between the connection and the pipe. */
    public static final int RING_BYTES = 8 << 20;
    public static final int CONNECT_TIMEOUT_MS = 10_000;

    /** The connection feeding the ring; one awaiting its answer, and one waiting to take over (this relay opens neither). */
    public HttpRelayConnection activeConnection;
    public HttpRelayConnection activeRequest;
    public HttpRelayConnection activeStream;
    public RingBuffer ring;
    public FdWriter pipe;
    public PipeWriter writer;
    /** Where the relay's events go: kind and text (the player's event log). */
    public volatile Function2<String, String, ?> events;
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

    /** Opens the relay for [url] and starts its connection and pipe writer. */
    public static BandwidthMonitor open(String url, String userAgent, IpPreference ip, Function2<String, String, ?> events) {
        BandwidthMonitor monitor = new BandwidthMonitor();
        monitor.events = events;
        monitor.pipe = RelayPipes.createPipePair();
        monitor.ring = new RingBuffer(RING_BYTES);
        monitor.writer = new PipeWriter(monitor.ring, monitor.pipe, new byte[0]);
        RelayListener listener = new RelayListener(monitor);
        HttpRelayConnection connection = new HttpRelayConnection(url, userAgent, CONNECT_TIMEOUT_MS, 0L,
                DnsResolver.SYSTEM_RESOLVER, null, ip, listener);
        listener.first = connection;
        monitor.activeConnection = connection;
        monitor.state = StreamState2.CONNECTING;
        monitor.writer.start();
        connection.start();
        return monitor;
    }

    /** The descriptor mpv reads the relayed stream from. */
    public final int fd() {
        return pipe.dupFd;
    }

    public final void log(String kind, String text) {
        Function2<String, String, ?> sink = events;
        if (sink != null) {
            sink.invoke(kind, text);
        }
    }

    /** A response of the active connection: 2xx streams, any other status fails the relay with it. */
    public final void onResponse(HttpRelayConnection connection, ConnectionStateHolder response) {
        synchronized (lock) {
            if (connection != activeConnection) {
                return;
            }
            if (200 <= response.status && response.status < 300) {
                state = StreamState2.STREAMING;
            } else {
                error = "HTTP " + response.status;
                errorCode = response.status;
                state = StreamState2.FAILED;
            }
        }
        log("relay-connect", response.finalUrl + ": HTTP " + response.status + ", " + response.contentType);
    }

    /** Body bytes of the active connection go into the ring, waiting while it is full; none once it is closed. */
    public final void onBytes(HttpRelayConnection connection, byte[] buf, int n) {
        if (connection != activeConnection) {
            return;
        }
        RingBuffer ring = this.ring;
        int offset = 0;
        while (offset < n && !connection.aborted.get()) {
            int written = ring.write(buf, offset, n - offset);
            offset += written;
            if (written == 0) {
                ReentrantLock lock = ring.lock;
                lock.lock();
                try {
                    if (ring.closed || ring.writeClosed) {
                        return;
                    }
                    // the pipe writer signals when it took bytes out
                    ring.notEmpty.await(100L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * The active connection ended with [cause]; no other stream takes over, so the pipe gets what
     * the ring holds and then its end. A failure fails the relay unless it failed already.
     */
    public final void switchToPendingStream(HttpRelayConnection connection, RelayOutcome cause, Metrics2 timings, List events) {
        activeConnection = null;
        endRing();
        if (cause instanceof RelayFailure && state != StreamState2.FAILED) {
            error = ((RelayFailure) cause).message;
            errorCode = ((RelayFailure) cause).code;
            state = StreamState2.FAILED;
        } else if (state != StreamState2.FAILED) {
            state = StreamState2.CLOSED;
        }
        String text = cause instanceof RelayFailure ? error + " (" + errorCode + ")" : cause.getClass().getSimpleName();
        events.add((Runnable) () -> log("relay-disconnect", text));
    }

    /** The connection awaiting its answer failed: the relay fails with it. */
    public final void reportFailure(RelayOutcome cause, List events) {
        activeRequest = null;
        if (cause instanceof RelayFailure) {
            error = ((RelayFailure) cause).message;
            errorCode = ((RelayFailure) cause).code;
            state = StreamState2.FAILED;
        }
    }

    /** The connection waiting to take over failed: the active one goes on. */
    public final void onPendingFailed(HttpRelayConnection connection, RelayOutcome cause, Metrics2 timings, List events) {
        activeStream = null;
        events.add((Runnable) () -> log("relay-fallback", cause.getClass().getSimpleName()));
    }

    /** Runs events collected under the lock, after it is released. */
    public final void dispatchEvents(ArrayList events) {
        runActions(events);
    }

    /** The ring takes no more bytes; the pipe writer passes on what it holds, then ends the pipe. */
    private void endRing() {
        ReentrantLock lock = ring.lock;
        lock.lock();
        try {
            ring.writeClosed = true;
            ring.notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /** Stops the connection and the pipe writer and closes the descriptors. */
    public final void close() {
        HttpRelayConnection connection = activeConnection;
        activeConnection = null;
        if (connection != null) {
            connection.abort();
        }
        writer.cancel(1000L);
        pipe.closeDup();
        synchronized (lock) {
            if (state != StreamState2.FAILED) {
                state = StreamState2.CLOSED;
            }
        }
    }
}
