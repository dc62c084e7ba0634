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

    /** The source and how it is asked for, for a renewal's new connection. */
    public String url;
    public String userAgent;
    public IpPreference ip;
    /**
     * The session's policy (reconnects on): stallAfter seconds without a byte count as a stall, and
     * budgetAttempts rebuilds (after a server EOF or a stall) are allowed within budgetWindow seconds.
     */
    public final SessionConfig config = new SessionConfig(1);
    /** When the relay rebuilt its connection (System.nanoTime), and the active connection's bytes and last byte. */
    public final ArrayList<Long> reconnects = new ArrayList<>();
    public volatile long connectionBytes;
    public volatile long lastByteAt;
    public volatile long connectedAt;
    /** On an HLS source: the feed of its segments (no connection of its own is active then). */
    public HlsSegmentFeed hls;
    /** Holds a TS stream back until a picture it can start with (the start anchor); null once it let go, and for HLS. */
    public TsStreamFilter startFilter;
    /**
     * The time base across rebuilds: the video PID the start anchor found (null: not followed), the last video DTS the
     * ring got (90 kHz; -1: none), and after a rebuild the new connection's bytes held back until its first video DTS
     * shows whether it goes on in the same time base ([TIMEBASE_LOWER_SECONDS]..[TIMEBASE_UPPER_SECONDS] from the last).
     */
    public volatile Integer timebasePid;
    public long lastDts = -1L;
    public java.io.ByteArrayOutputStream held;
    public int heldAttempt;
    /** The start of a packet the last chunk cut off (time-stamp scan). */
    private byte[] tsCarry = new byte[0];
    public static final double TIMEBASE_LOWER_SECONDS = -10.0;
    public static final double TIMEBASE_UPPER_SECONDS = 300.0;
    /** Held back without a video time stamp this long, the bytes go on as they came. */
    public static final int HOLD_LIMIT = 1 << 20;
    /** Where the relay's typed events go (the player's RelayEventContinuation id 11). */
    public volatile kotlin.jvm.functions.Function1<RelayEvent, ?> relayEvents;
    /** The ladder's return path under way (LadderRelayTask): its target's stream staged as [activeStream]; null when none. */
    public volatile ReturnPlan returnPlan;
    /** The rate governor the ladder's boost hands the catch-up to; null while the rate regulator is off. */
    public volatile BitrateGovernor catchupController;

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
    public static BandwidthMonitor open(String url, String userAgent, IpPreference ip, Function2<String, String, ?> events,
            kotlin.jvm.functions.Function1<RelayEvent, ?> relayEvents) {
        BandwidthMonitor monitor = new BandwidthMonitor();
        monitor.events = events;
        monitor.relayEvents = relayEvents;
        monitor.url = url;
        monitor.userAgent = userAgent;
        monitor.ip = ip;
        monitor.pipe = RelayPipes.createPipePair();
        monitor.ring = new RingBuffer(RING_BYTES);
        monitor.writer = new PipeWriter(monitor.ring, monitor.pipe, new byte[0]);
        monitor.state = StreamState2.CONNECTING;
        monitor.connectedAt = System.nanoTime();
        monitor.writer.start();
        if (HlsSegmentFeed.isPlaylistUrl(url)) {
            monitor.hls = new HlsSegmentFeed(monitor, url);
            monitor.hls.start();
            return monitor;
        }
        monitor.startFilter = new TsStreamFilter(null);
        RelayListener listener = new RelayListener(monitor);
        HttpRelayConnection connection = new HttpRelayConnection(url, userAgent, CONNECT_TIMEOUT_MS, 0L,
                DnsResolver.SYSTEM_RESOLVER, null, ip, listener);
        listener.first = connection;
        monitor.activeConnection = connection;
        connection.start();
        monitor.startStallWatch();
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
        if (connection == activeStream) {
            takeOver(connection, response);
            return;
        }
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
        post(new RelayConnected(response));
    }

    /** A typed event to the player (RelayEventContinuation id 11). */
    public final void post(RelayEvent event) {
        kotlin.jvm.functions.Function1<RelayEvent, ?> sink = relayEvents;
        if (sink != null) {
            sink.invoke(event);
        }
    }

    /** Body bytes of the active connection go into the ring, waiting while it is full; none once it is closed. */
    public final void onBytes(HttpRelayConnection connection, byte[] buf, int n) {
        if (connection != activeConnection) {
            return;
        }
        TsStreamFilter filter = startFilter;
        if (filter != null) {
            byte[] data = java.util.Arrays.copyOf(buf, n);
            if (filter.pendingMarker == null && filter.carryover.length == 0 && filter.tsState.videoPid == null
                    && data[0] != 71 && !TransportStreamUtil.isTransportStream(data)) {
                startFilter = null;
                post(new RelayPassthrough(null));
            } else {
                try {
                    data = filter.filter(data);
                } catch (java.io.IOException e) {
                    startFilter = null;
                }
                if (filter.finished) {
                    startFilter = null;
                    logStart(filter);
                    timebasePid = filter.tsState.videoPid;
                    noteDts(data, data.length);
                }
            }
            writeRing(data, data.length, connection.aborted);
            return;
        }
        if (held != null) {
            holdUntilTimebase(connection, buf, n);
            return;
        }
        noteDts(buf, n);
        writeRing(buf, n, connection.aborted);
    }

    /** Follows the last video DTS of what goes into the ring. */
    private void noteDts(byte[] buf, int n) {
        if (timebasePid == null) {
            return;
        }
        long last = scanDts(buf, n)[1];
        if (last >= 0) {
            lastDts = last;
        }
    }

    /**
     * A rebuilt connection's bytes, held until its first video DTS: in the same time base they go into the ring;
     * in another the held packets are dropped and the player hears of it (TimebaseChanged), as no splice can join them.
     */
    private void holdUntilTimebase(HttpRelayConnection connection, byte[] buf, int n) {
        java.io.ByteArrayOutputStream pending = held;
        pending.write(buf, 0, n);
        long[] dts = scanDts(buf, n);
        if (dts[0] < 0 && pending.size() < HOLD_LIMIT && timebasePid != null) {
            return;
        }
        held = null;
        byte[] bytes = pending.toByteArray();
        if (dts[0] >= 0) {
            long diff = (dts[0] - lastDts) & ((1L << 33) - 1);
            double delta = (diff >= (1L << 32) ? diff - (1L << 33) : diff) / 90000.0;
            long expected = lastDts;
            lastDts = dts[1];
            if (delta < TIMEBASE_LOWER_SECONDS || delta > TIMEBASE_UPPER_SECONDS) {
                RelayTimebaseJump jump = new RelayTimebaseJump(dts[0] / 90000.0, expected / 90000.0, delta,
                        TIMEBASE_LOWER_SECONDS, timebasePid, bytes.length / 188);
                post(new TimebaseChanged(heldAttempt, jump));
                return;
            }
        }
        writeRing(bytes, bytes.length, connection.aborted);
    }

    /** The first and the last video DTS (PTS without one; 90 kHz) of the packets in [n] bytes, -1 for none. */
    private long[] scanDts(byte[] buf, int n) {
        byte[] data = new byte[tsCarry.length + n];
        System.arraycopy(tsCarry, 0, data, 0, tsCarry.length);
        System.arraycopy(buf, 0, data, tsCarry.length, n);
        long[] found = {-1L, -1L};
        Integer followed = timebasePid;
        if (followed == null) {
            // a return path's stream without video took over: nothing to follow
            return found;
        }
        int pid = followed;
        int o = 0;
        while (o + 188 <= data.length) {
            if (data[o] != 0x47 || o + 188 < data.length && data[o + 188] != 0x47) {
                o++;
                continue;
            }
            int af = (data[o + 3] >> 4) & 3;
            int p = o + 4 + (af == 3 ? 1 + (data[o + 4] & 0xff) : 0);
            if ((data[o + 1] & 0x40) != 0 && (((data[o + 1] & 0x1f) << 8) | (data[o + 2] & 0xff)) == pid && af != 2
                    && p + 19 <= o + 188 && data[p] == 0 && data[p + 1] == 0 && data[p + 2] == 1 && (data[p + 7] & 0x80) != 0) {
                int i = (data[p + 7] & 0xc0) == 0xc0 ? p + 14 : p + 9;
                long stamp = ((long) (data[i] & 0x0e) << 29) | ((data[i + 1] & 0xffL) << 22) | ((data[i + 2] & 0xfeL) << 14)
                        | ((data[i + 3] & 0xffL) << 7) | ((data[i + 4] & 0xffL) >> 1);
                if (found[0] < 0) {
                    found[0] = stamp;
                }
                found[1] = stamp;
            }
            o += 188;
        }
        tsCarry = java.util.Arrays.copyOfRange(data, Math.min(o, data.length), data.length);
        return found;
    }

    /** The start filter let the stream go (the player describes it: MpvPlayerCompanion.describeRelayStart). */
    private void logStart(TsStreamFilter filter) {
        post(new RelayStarted(new RelayStartInfo(filter.lastPacketInfo, (System.nanoTime() - connectedAt) / 1e9)));
    }

    /** [n] bytes into the ring, waiting while it is full, until they are in, [stop] is set or the ring closes. */
    public final void writeRing(byte[] buf, int n, java.util.concurrent.atomic.AtomicBoolean stop) {
        connectionBytes += n;
        lastByteAt = System.nanoTime();
        RingBuffer ring = this.ring;
        int offset = 0;
        while (offset < n && !stop.get()) {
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

    /** The HLS feed read a playlist of [segments] segments; the first one puts the relay in STREAMING. */
    public final void onPlaylist(String url, int segments) {
        boolean first;
        synchronized (lock) {
            first = state == StreamState2.CONNECTING;
            if (first) {
                state = StreamState2.STREAMING;
            }
        }
        if (first) {
            log("relay-connect", url + ": HLS-Playlist, " + segments + " Segmente — der Empfänger holt sie nacheinander");
        }
    }

    /** The HLS feed ended: at the playlist's end ([error] null), or failed with [error] and [code]. */
    public final void onFeedEnded(String error, int code) {
        synchronized (lock) {
            if (error != null) {
                this.error = error;
                this.errorCode = code;
                state = StreamState2.FAILED;
            } else if (state != StreamState2.FAILED) {
                state = StreamState2.CLOSED;
            }
        }
        endRing();
        log("relay-disconnect", error != null ? "HLS: " + error : "HLS: Ende der Playlist");
    }

    /**
     * The active connection ended with [cause]; no other stream takes over, so the pipe gets what
     * the ring holds and then its end. A failure fails the relay unless it failed already.
     */
    public final void switchToPendingStream(HttpRelayConnection connection, RelayOutcome cause, Metrics2 timings, List events) {
        activeConnection = null;
        if (returnPlan != null && connection.aborted.get()) {
            // the return path ended it: the staged stream takes over, the player plays on its buffer meanwhile
            return;
        }
        if (cause instanceof FinishedOutcome && state == StreamState2.STREAMING && connectionBytes > 0) {
            double seconds = (System.nanoTime() - connectedAt) / 1e9;
            RelayDisconnected disconnected = new RelayDisconnected(ServerEof.INSTANCE, null, ConnectionTiming.of(timings), seconds, connectionBytes);
            HttpRelayConnection next = reconnect();
            if (next != null) {
                // the player logs it, with the rebuild note (RelayEventContinuation id 11)
                events.add((Runnable) () -> {
                    post(disconnected);
                    next.start();
                });
                return;
            }
            events.add((Runnable) () -> log("relay-failed", "Empfänger gibt den Neuaufbau auf: " + config.budgetAttempts
                    + " Neuaufbauten in " + (int) config.budgetWindow + " s erschöpft"));
        }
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
        if (returnPlan != null) {
            endReturnPath(cause.getClass().getSimpleName(), events);
            return;
        }
        events.add((Runnable) () -> log("relay-fallback", cause.getClass().getSimpleName()));
    }

    /**
     * The ladder asks for a renewal (block 5): under the lock, why there is none (its state, or one
     * running), else null and the new connection to the same source, started with [events] once
     * the lock is released; it takes over from the active one when it answers.
     */
    public final String explainState(String requester, List events) {
        if (state != StreamState2.STREAMING && state != StreamState2.STALLED) {
            return "Zustand " + state.name().toLowerCase(java.util.Locale.ROOT);
        }
        if (hls != null) {
            return "HLS: jedes Segment kommt über eine eigene Verbindung";
        }
        if (activeStream != null) {
            return "Erneuerung läuft schon";
        }
        RelayListener listener = new RelayListener(this);
        HttpRelayConnection renewal = new HttpRelayConnection(url, userAgent, CONNECT_TIMEOUT_MS, 0L,
                DnsResolver.SYSTEM_RESOLVER, null, ip, listener);
        listener.first = renewal;
        activeStream = renewal;
        events.add((Runnable) () -> {
            log("relay-refresh", "Erneuerung: neue Verbindung (" + requester + ")");
            renewal.start();
        });
        return null;
    }

    /** The renewal answered: with 2xx it feeds the ring from now on and the old connection ends; else it ends. */
    private void takeOver(HttpRelayConnection renewal, ConnectionStateHolder response) {
        HttpRelayConnection old;
        boolean ok = 200 <= response.status && response.status < 300;
        if (returnPlan != null) {
            onReturnAnswered(renewal, response, ok);
            return;
        }
        synchronized (lock) {
            if (activeStream != renewal) {
                return;
            }
            activeStream = null;
            old = ok ? activeConnection : null;
            if (ok) {
                activeConnection = renewal;
                state = StreamState2.STREAMING;
            }
        }
        if (!ok) {
            renewal.abort();
            log("relay-fallback", "Erneuerung: HTTP " + response.status + ", die Verbindung bleibt");
            return;
        }
        if (old != null) {
            old.abort();
        }
        log("relay-refresh", "Erneuerung übernimmt: " + response.finalUrl + ": HTTP " + response.status);
    }

    /**
     * The ladder's return path (LadderRelayTask), under the lock: why it can't start (the relay's
     * state, HLS, a renewal or return under way), else null and a connection to the plan's target,
     * started with [events] once the lock is released. The caller ends the active connection: the
     * player plays on its buffer (staging instead of the ring) until the staged stream answers and
     * takes over, or the return fails and the relay goes back to its source.
     */
    public final String startReturnPath(ReturnPlan plan, List events) {
        if (state != StreamState2.STREAMING && state != StreamState2.STALLED) {
            return "Zustand " + state.name().toLowerCase(java.util.Locale.ROOT);
        }
        if (hls != null) {
            return "HLS: jedes Segment kommt über eine eigene Verbindung";
        }
        if (activeStream != null) {
            return returnPlan != null ? "Rückweg läuft schon" : "Erneuerung läuft";
        }
        RelayListener listener = new RelayListener(this);
        HttpRelayConnection staged = new HttpRelayConnection(plan.target, userAgent, CONNECT_TIMEOUT_MS, 0L,
                DnsResolver.SYSTEM_RESOLVER, null, ip, listener);
        listener.first = staged;
        activeStream = staged;
        returnPlan = plan;
        events.add((Runnable) () -> {
            log("relay-return", "Rückweg " + plan.name + ": Staging " + plan.target);
            staged.start();
        });
        return null;
    }

    /** The staged stream answered: with 2xx it feeds the ring from its first picture on, else the relay goes back. */
    private void onReturnAnswered(HttpRelayConnection staged, ConnectionStateHolder response, boolean ok) {
        ArrayList events = new ArrayList();
        synchronized (lock) {
            if (activeStream != staged) {
                return;
            }
            activeStream = null;
            if (ok) {
                ReturnPlan plan = returnPlan;
                returnPlan = null;
                url = plan.target;
                startFilter = new TsStreamFilter(null);
                long now = System.nanoTime();
                connectionBytes = 0;
                connectedAt = now;
                lastByteAt = now;
                reconnects.clear();
                activeConnection = staged;
                state = StreamState2.STREAMING;
                events.add((Runnable) () -> log("relay-return", "Rückweg " + plan.name + " übernimmt: "
                        + response.finalUrl + ": HTTP " + response.status));
            } else {
                endReturnPath("HTTP " + response.status, events);
            }
        }
        if (!ok) {
            staged.abort();
        }
        dispatchEvents(events);
    }

    /** The ladder gives the return path up ([reason]): the staged stream ends, the relay goes back to its source. */
    public final void abortReturnPath(String reason) {
        ArrayList events = new ArrayList();
        HttpRelayConnection staged;
        synchronized (lock) {
            if (returnPlan == null) {
                return;
            }
            staged = activeStream;
            activeStream = null;
            endReturnPath(reason, events);
        }
        if (staged != null) {
            staged.abort();
        }
        dispatchEvents(events);
    }

    /** Under the lock: the return path ended without taking over; a new connection to the source it left replaces the one it ended. */
    private void endReturnPath(String reason, List events) {
        ReturnPlan plan = returnPlan;
        returnPlan = null;
        HttpRelayConnection next = reconnect();
        events.add((Runnable) () -> {
            log("relay-return", "Rückweg " + plan.name + " gescheitert: " + reason + " — zurück auf " + url);
            if (next != null) {
                next.start();
            }
        });
    }

    /** The governor's [catchup] events, to be logged once the lock is released. */
    public final void appendChannelEvents(List catchup, List events) {
        for (Object event : catchup) {
            events.add((Runnable) () -> log("relay-governor", String.valueOf(event)));
        }
    }

    /**
     * Under the lock: a new connection to the same source replaces the active one (none is active
     * any more, or it is stalled), while the ring plays on; the caller starts it. Null once the
     * budget is used up.
     */
    private HttpRelayConnection reconnect() {
        long now = System.nanoTime();
        reconnects.removeIf(at -> (now - at) / 1e9 > config.budgetWindow);
        if (reconnects.size() >= config.budgetAttempts) {
            return null;
        }
        reconnects.add(now);
        RelayListener listener = new RelayListener(this);
        HttpRelayConnection next = new HttpRelayConnection(url, userAgent, CONNECT_TIMEOUT_MS, 0L,
                DnsResolver.SYSTEM_RESOLVER, null, ip, listener);
        listener.first = next;
        activeConnection = next;
        // its first video DTS decides whether it goes on in the ring's time base
        tsCarry = new byte[0];
        if (timebasePid != null && lastDts >= 0) {
            held = new java.io.ByteArrayOutputStream();
            heldAttempt = reconnects.size();
        }
        connectionBytes = 0;
        connectedAt = now;
        lastByteAt = now;
        state = StreamState2.RECONNECTING;
        return next;
    }

    /** Checks twice a second whether the streaming connection stalled: no byte for config.stallAfter; then rebuilds it. */
    private void startStallWatch() {
        Thread watch = new Thread(() -> {
            while (state != StreamState2.CLOSED && state != StreamState2.FAILED) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException interrupted) {
                    return;
                }
                checkStall();
            }
        }, "relay-stall-watch");
        watch.setDaemon(true);
        watch.start();
    }

    public final void checkStall() {
        HttpRelayConnection stalled;
        HttpRelayConnection next;
        double idle;
        synchronized (lock) {
            stalled = activeConnection;
            idle = (System.nanoTime() - Math.max(lastByteAt, connectedAt)) / 1e9;
            if (stalled == null || state != StreamState2.STREAMING || idle < config.stallAfter) {
                return;
            }
            next = reconnect();
            if (next == null) {
                state = StreamState2.STALLED;
                return;
            }
        }
        stalled.abort();
        log("relay-stall", String.format(java.util.Locale.ROOT, "Quelle liefert seit %.1f s nichts — Neuaufbau derselben URL, Ring spielt weiter", idle));
        next.start();
    }

    /** Moves the relay to [next] (under the lock). */
    public final void transitionTo(StreamState2 next) {
        state = next;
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
        if (hls != null) {
            hls.stop();
        }
        HttpRelayConnection connection = activeConnection;
        activeConnection = null;
        if (connection != null) {
            connection.abort();
        }
        HttpRelayConnection staged;
        synchronized (lock) {
            staged = activeStream;
            activeStream = null;
            returnPlan = null;
        }
        if (staged != null) {
            staged.abort();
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
