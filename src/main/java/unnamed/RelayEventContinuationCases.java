/*
 * Runs small coroutine bodies chosen by lambdaId and builds the continuations that carry them. The
 * create method turns a receiver, a captured value and an id into a RelayEventContinuation. The
 * invokeSuspend method switches on lambdaId, passes the resume value to MiscUtils.throwIfFailure,
 * and then does one job. Those jobs are: replace a selection, query provider rows with a pooled
 * reader, install a fetch job, compute a schedule slot, answer one HTTP request for a journal
 * file, run a work item, track format samples, count rows, or fetch the latest update. Id 11 goes
 * to handleRelayEvent, which turns each relay event kind into one player.emitEvent call (key,
 * text, number) and, for a few kinds, changes player state. Any throwable leaves invokeSuspend
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.view.Surface;

import ch.valtevia.player.mpv.MPVNative;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackFailure;
import ch.valtevia.player.update.UpdateManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * RelayEventContinuation's ids 0-3, 5, 6, 9, 11, 12 and its default, moved out unchanged (held out, see README;
 * RelayEventContinuation.java is built with ids 4 (kotlinx's runInterruptible, InterruptibleTypes.kt), 7 (
 * lifecycle's register step, on LifecycleScope, JobUtils.cancel and LifecycleState.INITIALIZED), 8, 13 and 14 and rejects these; id 10 is ResumeSeekTask). Nothing built
 * creates any of them (the held-out PlayerEventHandlerCases case 6 creates id 9 on the engine thread, with its value
 * cast to LoadRequest, which is Coil's memory-cache value: id 9 reads it as a FormatSample). They wait for:
 * 0 for SelectionHolder/SelectionStore; 1 for CategoryMerger (its container's reader pool), Objects2.singletonArgs and
 * CollectionUtil.immutableCopy; 2 for FetchSlot, PendingFetch, LaunchedJob, CoroutineBuilders and SuspendTask kind 20;
 * 3 for ScheduleSource and ScheduleMath (the guide's slot index); 5 for JournalShareServer/JournalShareHttp/RequestLine
 * (the built JournalServer.kt serves the journal with its own code); 6 for WorkSubmitter, WorkerPool, WorkItem,
 * WorkCallable, WorkResult; 9 for MpvPlayer.formatTracker/onFormatSignal and the format signals
 * (FormatTracker, FormatSample, FormatChanged/Restored/Deviated); 11 for the first relay's typed events
 * (the base RelayEvent and 28 of its 33 kinds; ConnectRefused, SlotCadence, StallTolerated, RefreshStarted and
 * LadderReturn stand built on other bases with other fields; DisconnectReason, RelaySession, RelayConfig) and the
 * ~25 MpvPlayer members they update (relaySession, sourceChange, lastHttpStatus, refreshLedger, burstHistory,
 * restartTimeline, reloadSoftly, ...): the built relay, BandwidthMonitor, logs its events as text and creates none
 * of these types, so nothing would deliver them (the "relay-disconnect" text that StallDetector2 and
 * PlayerEventHandlerCases case 2 search for "stall-confirmed" would be RelayDisconnected's reason label, and no
 * DisconnectReason kind or label is in the tree); 12 for
 * CountRepository, RecordDao, RowReader, DaoQuery and kotlin's Result (Java can't box one);
 * the default (the update check's fetch, built as UpdateCheckCoroutine: runCatching { UpdateManager.fetchManifest() })
 * for UpdateManager.fetchLatest and kotlin's Result.
 * The default's boxed kotlin.Result can't be made in Java (its constructor is private). Id 11 is built in
 * RelayEventContinuation with its RelayConnected, RelayPassthrough, RelayStarted, RelayDisconnected and TimebaseChanged branches (the
 * relay in the tree, BandwidthMonitor, posts them; it follows the video DTS across its rebuilds; MpvPlayer.restartTimeline
 * reloads softly through a new relay); its create line moved there. The other kinds of handleRelayEvent below still
 * wait: the written relay does those its own way (it rebuilds at once where the first relay probed, listened and gave
 * up with the pipe open; its refresh, slots and ladder return differ) and logs them as text.
 */
final class RelayEventContinuationCases {
    /**
     * Selects the branch in both create and invokeSuspend; the same id must mean the same receiver
     * and captured types in both switches, or the casts fail.
     */
    public final int lambdaId;
    /**
     * Per-branch input, cast on use: a Set for id 0, a provider id String for 1, a FetchSlot for
     * 2, an Instant for 3, a Socket for 5, a WorkItem for 6, a FormatSample for 9, a RelayEvent
     * for 11, and a CountRepository for 12.
     */
    public final Object captured;
    /**
     * Cast by each branch to the object it works on: the MpvPlayer for ids 9 and 11, and a
     * CoroutineScope for ids 2, 12 and the default.
     */
    public Object receiver;

    /**
     * Parameters arrive as receiver, captured, id, which is a different order from the fields; a
     * call that swaps the first two fails only later, at a cast in invokeSuspend.
     */
    RelayEventContinuationCases(Object receiver, Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.captured = captured;
    }


    /**
     * Dispatches on the event's runtime class in one instanceof chain, so a subclass must not be
     * tested after its base. It returns UnitValue.INSTANCE once the event is handled. It returns
     * null after ExhaustiveWhen.fail() when the event kind, or a nested result kind, matches no
     * branch. The locals below are fresh on each call, so the branches that reassign suffix or
     * unknownValue cannot affect the next event.
     */
    private final Object handleRelayEvent(Object result) {
        // Used only by the SlotLingering branch, where it is both the printed knock delay and the
        // emitted value.
        Double knockDelay = 4.0;
        Locale locale = Locale.ROOT;
        MiscUtils.throwIfFailure(result);
        MpvPlayer player = (MpvPlayer) receiver;
        RelayEvent event = (RelayEvent) captured;
        // Emitted as the value for a DNS fallback that was used, while minusOne marks unreachable
        // probes.
        Double one = 1.0;
        Double minusOne = -1.0;
        // Printed in place of a missing Content-Type in the ConnectRefused summary.
        String noContentType = "ohne Content-Type";
        String unknownValue = "?";
        // An empty tail that is appended when an optional part of a message is absent;
        // ProviderProbed overwrites it with a renewal note.
        String suffix = "";
        String dash = "\u2014";
        // Used when a resumed track has no resumePts, so the position prints as 0.000.
        long noPts = 0L;
        // (the RelayConnected branch is built in RelayEventContinuation.handleRelayEvent.)
        if (false) {
        } else if (event instanceof ConnectRefused) {
            // Holds either the host String or a ResultFailure, so a URI parse error only costs the
            // host, never the log line.
            Object host;
            try {
                String url = "";
                RelaySession session = player.relaySession;
                String sessionUrl;
                // The relay session's url wins; without it the player's source url is used. With
                // neither, the empty string parses to a URI with no host, so hostName ends up
                // null.
                if (session != null && (sessionUrl = session.url) != null) {
                    url = sessionUrl;
                } else {
                    StreamSource source = player.source;
                    if (source != null) {
                        url = source.url;
                    }
                }
                host = new URI(url).getHost();
            } catch (Throwable e) {
                host = new ResultFailure(e);
            }
            // A failure and a missing host both become null here; either one leaves the provider
            // tag as the dash.
            String hostName = (String) (host instanceof ResultFailure ? null : host);
            ConnectRefused refused = (ConnectRefused) event;
            RefusedResponse response = refused.response;
            Locale rootLocale = Locale.ROOT;
            Integer statusCode = response.status;
            String contentType = response.contentType;
            // Locale.ROOT keeps a decimal point in the elapsed time. For example, status 403,
            // content type text/html and 0.5 s give "HTTP 403, text/html nach 0.50 s".
            String summary = String.format(rootLocale, "HTTP %d, %s nach %.2f s",
                    Arrays.copyOf(new Object[]{statusCode, contentType != null ? contentType : noContentType,
                    Double.valueOf(response.elapsed)}, 3));
            ProviderStatusPolicy statusPolicy = ProviderStatusCodes.DEFAULT;
            String providerTag = dash;
            // An empty or missing host skips hashing, and the message then shows the dash as the
            // provider number.
            if (hostName != null && hostName.length() != 0) {
                // Lowercasing with the root locale first makes hosts that differ only in case
                // produce the same tag.
                String lowerHost = hostName.toLowerCase(rootLocale);
                byte[] bytes = lowerHost.getBytes(Charsets.UTF_8);
                // FNV-1a hash, so only a short provider tag instead of the host is logged
                int hash = -2128831035;
                for (byte value : bytes) {
                    // Because & binds tighter than ^, each byte is masked to 0..255 before the
                    // XOR, so bytes of multi-byte UTF-8 characters are not sign-extended. The
                    // multiply wraps in 32-bit int arithmetic.
                    hash = (hash ^ value & 0xff) * 16777619;
                }
                // Only the low 24 bits are kept, and %06x zero-pads them, so the tag is always
                // exactly six lowercase hex digits.
                providerTag = String.format(Locale.ROOT, "%06x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff & hash)}, 1));
            }
            // The emitted value is the HTTP status as a double, for example 403.0 for a 403
            // refusal.
            player.emitEvent("connect-refused",
                    StringJoin.concat4(summary, ", Anbieter #", providerTag,
                    " \u2014 Anbieter lehnt beim Verbinden ab: mpv wird nicht ge\u00f6ffnet, Meldung mit Code, Wiederanlauf 10/30/60 s (S84)"),
                    (double) refused.response.status);
        // (RelayConnected, RelayPassthrough and TimebaseChanged are built in RelayEventContinuation.handleRelayEvent.)
        // (the RelayStarted branch is built in RelayEventContinuation.handleRelayEvent.)
        } else if (event instanceof BurstMeasured) {
            BurstStats burst = ((BurstMeasured) event).stats;
            // The pre-anchor note is added only for the first connection (index 0) and only when
            // some media arrived before the start anchor; otherwise the tail is empty.
            String anchorNote = burst.connectionIndex == 0 && burst.preAnchorSeconds > 0.0
                    ? String.format(locale,
                    " \u2014 B \u2248 %.1f s (davon %.1f s vor dem Startanker, ab Byte 0 gez\u00e4hlt)",
                    Arrays.copyOf(new Object[]{Double.valueOf(burst.effectiveSeconds()),
                    Double.valueOf(burst.preAnchorSeconds)}, 2)) : suffix;
            // bytes / 1E06 gives decimal megabytes, so 2,500,000 bytes print as 2.5 MB. The
            // emitted value is the effective burst length, not the raw media seconds.
            player.emitEvent("relay-burst",
                    String.format(locale, "%.1f s in %.1f s (%.1f\u00d7), %.1f MB; danach %.2f\u00d7%s",
                    Arrays.copyOf(new Object[]{Double.valueOf(burst.mediaSeconds), Double.valueOf(burst.wallSeconds),
                    Double.valueOf(burst.speedFactor), Double.valueOf(burst.bytes / 1E06),
                    Double.valueOf(burst.rateAfter), anchorNote}, 6)), burst.effectiveSeconds());
        // (the RelayDisconnected branch is built in RelayEventContinuation.handleRelayEvent.)
        } else if (event instanceof RelayFailed) {
            RelayFailed failed = (RelayFailed) event;
            // Logs every failure with its attempt count as the value; only the 401/403 case below
            // changes playback state.
            player.emitEvent("relay-failed",
                    StringJoin.concat4("Empf\u00e4nger gibt auf: ", failed.message, " \u2014 Pipe wird geschlossen",
                    StringConcat.concat3(" (Grund ", failed.reason.label(), ")")), (double) failed.attempts);
            DisconnectReason cause = failed.reason;
            // Only an HTTP status reason of 401 or 403 stops playback; every other reason, and
            // every other status, is logged and nothing more.
            if (cause instanceof HttpStatusReason) {
                ProviderStatusPolicy statusPolicy = ProviderStatusCodes.DEFAULT;
                int status = ((HttpStatusReason) cause).status;
                if (status == 401 || status == 403) {
                    // The failure is built before the teardown so the account-rejected message and
                    // the published state quote the same text.
                    PlaybackFailure failure = MpvPlayer.toPlaybackFailure(cause, failed.attempts);
                    // The mpv stop command is sent only when a native handle exists (non-zero).
                    // Any throwable from it is swallowed, so closing the relay and stopping
                    // playback still run.
                    if (player.mpvHandle != 0L) {
                        try {
                            player.command("stop");
                        } catch (Throwable ignored) {}
                    }
                    // Auto-restart is switched off before the relay is closed and playback
                    // stopped; the run then ends with PlaybackFailedState holding the same
                    // failure.
                    player.autoRestart = false;
                    player.closeRelay();
                    player.stopPlayback();
                    player.emitEvent("account-rejected",
                            StringConcat.concat3("Wiedergabe gestoppt \u2014 \u00ab", failure.message(),
                            "\u00bb (keine Leiter, kein Reload; S18)"), null);
                    player.publishState(new PlaybackFailedState(failure));
                }
            }
        } else if (event instanceof RelayGaveUp) {
            // The format needs an integer type for args[0] (%d) and floating types for args[1],
            // [2] and [4] (%.0f); a type mismatch would throw IllegalFormatConversionException at
            // format time.
            Object[] args = new Object[5];
            RelayGaveUp gaveUp = (RelayGaveUp) event;
            args[0] = gaveUp.reconnects;
            args[1] = gaveUp.windowSeconds;
            args[2] = gaveUp.starvedSeconds;
            args[3] = gaveUp.reason.label();
            args[4] = gaveUp.probeInterval;
            // Uses the same relay-failed key as RelayFailed, but here the emitted value is the
            // reconnect count.
            player.emitEvent("relay-failed",
                    String.format(locale,
                    "Empf\u00e4nger gibt den Neuaufbau auf: %d Neuaufbauten in %.0f s ersch\u00f6pft, mpv seit %.0f s ohne Vorrat (%s) \u2014 Pipe bleibt offen, horcht: Probe alle %.0f s auf die eigene Quelle, Anschluss beim ersten RAP (S61)",
                    Arrays.copyOf(args, 5)), (double) gaveUp.reconnects);
        } else if (event instanceof ListeningProbe) {
            // Uses the live session's config when there is one and RelayConfig.DEFAULT otherwise;
            // the reachable text reads connectTimeout and the unreachable text reads
            // probeInterval.
            RelaySession session = player.relaySession;
            RelayConfig config;
            if (session != null) {
                config = session.config;
            } else {
                config = RelayConfig.DEFAULT;
            }
            ListeningProbe probe = (ListeningProbe) event;
            ReachabilityResult probeResult = probe.result;
            if (probeResult instanceof Reachable) {
                Object[] args = new Object[5];
                Reachable reachable = (Reachable) probeResult;
                // Round-trip time is converted from seconds to milliseconds, so 0.042 s prints as
                // "TCP 42 ms"; the emitted value stays in seconds.
                args[0] = reachable.rttSeconds * 1000.0;
                args[1] = probe.listeningSeconds;
                args[2] = probe.probeNumber;
                args[3] = probe.stallSeconds;
                args[4] = config.connectTimeout;
                player.emitEvent("relay-probe",
                        String.format(locale,
                        "erreichbar (TCP %.0f ms) im Horchen nach %.0f s (Probe %d) \u2014 Stillstand %.0f s \u2192 Versuch jetzt, Verbindungsfrist %.0f s (S61)",
                        Arrays.copyOf(args, 5)), reachable.rttSeconds);
            } else if (probeResult instanceof Unreachable) {
                // Six format arguments: reason (%s), elapsed (%.1f), listening time (%.0f), probe
                // number (%d), stall (%.0f) and next probe interval (%.0f).
                Object[] args = new Object[6];
                Unreachable unreachable = (Unreachable) probeResult;
                args[0] = unreachable.reason;
                args[1] = unreachable.elapsedSeconds;
                args[2] = probe.listeningSeconds;
                args[3] = probe.probeNumber;
                args[4] = probe.stallSeconds;
                args[5] = config.probeInterval;
                // Unreachable probes emit -1.0 as the value, which keeps them apart from reachable
                // ones that emit a round-trip time of zero or more.
                player.emitEvent("relay-probe",
                        String.format(locale,
                        "nicht erreichbar (%s nach %.1f s) im Horchen seit %.0f s (Probe %d) \u2014 Stillstand %.0f s; n\u00e4chste Probe in %.0f s (S61)",
                        Arrays.copyOf(args, 6)), minusOne);
            } else {
                // Any result type other than Reachable or Unreachable ends the handler with null
                // and no log line.
                ExhaustiveWhen.fail();
                return null;
            }
        } else if (event instanceof RelayStalled) {
            Object[] args = new Object[2];
            RelayStalled stalled = (RelayStalled) event;
            args[0] = stalled.idleSeconds;
            // The buffer level is read from the player at the moment of the log, not taken from
            // the event.
            args[1] = player.bufferedSeconds();
            // The stall value is the idle time in seconds carried by the event.
            player.emitEvent("relay-stall",
                    String.format(locale,
                    "keine Bytes seit %.0f s (Vorrat %.1f s) \u2014 Probe folgt bei 8 s",
                    Arrays.copyOf(args, 2)), stalled.idleSeconds);
        } else if (event instanceof RelayRecovered) {
            // Recovery logs the length of the delivery gap together with the buffer level at the
            // time of the log.
            Object[] args = new Object[2];
            RelayRecovered recovered = (RelayRecovered) event;
            args[0] = recovered.gapSeconds;
            args[1] = player.bufferedSeconds();
            player.emitEvent("relay-stall",
                    String.format(locale,
                    "Lieferung wieder da nach %.1f s, kein Neuaufbau (Vorrat %.1f s)",
                    Arrays.copyOf(args, 2)), recovered.gapSeconds);
        } else if (event instanceof StallTolerated) {
            // Reserve falls back to 8.0 s when no relay session is active; it appears only in the
            // text.
            RelaySession session = player.relaySession;
            double reserve;
            if (session != null) {
                reserve = session.config.reserveSeconds;
            } else {
                reserve = 8.0;
            }
            StallTolerated stall = (StallTolerated) event;
            Number longestPause = stall.longestPause;
            // With a known longest pause, the note gives that pause, the deadline and the reserve.
            // Without one, the note gives only the reserve as the limit.
            String pauseNote = longestPause != null
                    ? String.format(locale,
                    "tr\u00e4gt die l\u00e4ngste Pause der letzten 5 min (%.1f s) + 3 s \u2014 Frist %.0f s, Reserve %.0f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(longestPause.doubleValue()),
                    Double.valueOf(stall.deadline), Double.valueOf(reserve)}, 3))
                    : String.format(locale,
                    "tr\u00e4gt die laufende Pause (Takt noch unbekannt) \u2014 Grenze ist die Reserve %.0f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(reserve)}, 1));
            // The emitted value is the pause index within the current connection, for example 3.0
            // for its third pause.
            player.emitEvent("relay-stall-tolerated",
                    String.format(locale,
                    "keine Bytes seit %.0f s, kein Befund: Vorrat %.1f s %s (%d. Pause dieser Verbindung)",
                    Arrays.copyOf(new Object[]{Double.valueOf(stall.idleSeconds), Double.valueOf(stall.bufferSeconds),
                    pauseNote, Integer.valueOf(stall.pauseIndex)}, 4)), (double) stall.pauseIndex);
        } else if (event instanceof DnsFallback) {
            // The host shown defaults to "?" (unknownValue) and is replaced only when the session
            // url parses to a non-null host.
            RelaySession session = player.relaySession;
            if (session != null) {
                Object host;
                try {
                    String sessionUrl = session.url;
                    host = new URI(sessionUrl).getHost();
                } catch (Throwable e) {
                    host = MiscUtils.createFailure(e);
                }
                String hostName = (String) (host instanceof ResultFailure ? null : host);
                if (hostName != null) {
                    unknownValue = hostName;
                }
            }
            Signal dnsResult = ((DnsFallback) event).result;
            // A normal resolution produces no log line at all.
            if (dnsResult instanceof DnsResolved) {
                // resolved normally: nothing to log
            } else if (dnsResult instanceof DnsFallbackUsed) {
                Locale rootLocale = Locale.ROOT;
                Object[] args = new Object[4];
                args[0] = unknownValue;
                DnsFallbackUsed fallbackUsed = (DnsFallbackUsed) dnsResult;
                args[1] = fallbackUsed.outcome;
                args[2] = fallbackUsed.elapsedSeconds;
                args[3] = fallbackUsed.address;
                // Uses the root locale for the elapsed seconds; the value 1.0 marks a fallback
                // that was used, and 0.0 marks one that was not possible.
                player.emitEvent("dns-fallback",
                        String.format(rootLocale,
                        "DNS f\u00fcr %s %s (nach %.1f s) \u2014 Verbindung zur Adresse der letzten Verbindung %s, Host im Header (S22)",
                        Arrays.copyOf(args, 4)), one);
            } else if (dnsResult instanceof DnsNoFallback) {
                Locale rootLocale = Locale.ROOT;
                Object[] args = new Object[3];
                args[0] = unknownValue;
                DnsNoFallback noFallback = (DnsNoFallback) dnsResult;
                args[1] = noFallback.outcome;
                args[2] = noFallback.elapsedSeconds;
                player.emitEvent("dns-fallback",
                        String.format(rootLocale,
                        "DNS f\u00fcr %s %s (nach %.1f s) \u2014 kein R\u00fcckfall: keine gemerkte Adresse oder Cloudflare-Host (S22)",
                        Arrays.copyOf(args, 3)), 0.0);
            } else {
                // Any other DNS result type ends the handler with null.
                ExhaustiveWhen.fail();
                return null;
            }
        } else if (event instanceof ReconnectProbe) {
            // Same config choice as ListeningProbe: the session's config or RelayConfig.DEFAULT.
            RelaySession session = player.relaySession;
            RelayConfig config;
            if (session != null) {
                config = session.config;
            } else {
                config = RelayConfig.DEFAULT;
            }
            ReconnectProbe probe = (ReconnectProbe) event;
            ReachabilityResult probeResult = probe.result;
            if (probeResult instanceof Reachable) {
                // beforeReconnect picks between two texts. Before a reconnect, a reachable server
                // means a new attempt with the connect timeout. Otherwise, a reachable server with
                // stalled delivery marks the connection as dead. Both emit the round-trip seconds.
                player.emitEvent("relay-probe",
                        probe.beforeReconnect
                        ? String.format(locale,
                        "erreichbar (TCP %.0f ms) vor dem Neuaufbau \u2014 Stillstand %.0f s, Vorrat %.1f s \u2192 Versuch jetzt, Verbindungsfrist %.0f s",
                        Arrays.copyOf(new Object[]{Double.valueOf(((Reachable) probeResult).rttSeconds * 1000.0),
                        Double.valueOf(probe.stallSeconds), Double.valueOf(player.bufferedSeconds()),
                        Double.valueOf(config.connectTimeout)}, 4))
                        : String.format(locale,
                        "erreichbar (TCP %.0f ms) \u2014 Stillstand %.0f s, Vorrat %.1f s \u2192 Verbindung gilt als tot",
                        Arrays.copyOf(new Object[]{Double.valueOf(((Reachable) probeResult).rttSeconds * 1000.0),
                        Double.valueOf(probe.stallSeconds), Double.valueOf(player.bufferedSeconds())}, 3)),
                        ((Reachable) probeResult).rttSeconds);
            } else if (probeResult instanceof Unreachable) {
                String message;
                // The pre-reconnect text also names retryProbeInterval as the wait until the next
                // probe; the other text omits any interval.
                if (probe.beforeReconnect) {
                    Object[] args = new Object[5];
                    Unreachable unreachable = (Unreachable) probeResult;
                    args[0] = unreachable.reason;
                    args[1] = unreachable.elapsedSeconds;
                    args[2] = probe.stallSeconds;
                    args[3] = player.bufferedSeconds();
                    args[4] = config.retryProbeInterval;
                    message = String.format(locale,
                            "nicht erreichbar (%s nach %.1f s) vor dem Neuaufbau \u2014 Stillstand %.0f s, Vorrat %.1f s; kein Versuch, n\u00e4chste Probe in %.0f s",
                            Arrays.copyOf(args, 5));
                } else {
                    Object[] args = new Object[4];
                    Unreachable unreachable = (Unreachable) probeResult;
                    args[0] = unreachable.reason;
                    args[1] = unreachable.elapsedSeconds;
                    args[2] = probe.stallSeconds;
                    args[3] = player.bufferedSeconds();
                    message = String.format(locale,
                            "nicht erreichbar (%s nach %.1f s) \u2014 Stillstand %.0f s, Vorrat %.1f s; weiter proben",
                            Arrays.copyOf(args, 4));
                }
                // Both unreachable texts share the key relay-probe and the value -1.0.
                player.emitEvent("relay-probe", message, minusOne);
            } else {
                ExhaustiveWhen.fail();
                return null;
            }
        } else if (event instanceof MaintenanceBackoff) {
            MaintenanceBackoff backoff = (MaintenanceBackoff) event;
            // A backoff whose reason carries no HTTP status is not logged.
            Integer status = backoff.reason.httpStatus();
            if (status != null) {
                boolean maintenance = true;
                // 503 counts as maintenance without a lookup; any other status is checked with
                // ProviderStatusCodes.isMaintenanceStatus.
                if (status.intValue() != 503) {
                    int statusValue = status;
                    maintenance = ProviderStatusCodes.isMaintenanceStatus(statusValue);
                }
                if (maintenance) {
                    RelaySession session = player.relaySession;
                    List delays;
                    // Takes the session's maintenance delays when a session exists and they are
                    // non-null, and RetryPolicy.DEFAULT_DELAYS otherwise.
                    if (session == null || (delays = session.config.maintenanceDelays) == null) {
                        delays = RetryPolicy.DEFAULT_DELAYS;
                    }
                    // stage = position of the current delay in the backoff ladder
                    Iterator iterator = delays.iterator();
                    // Finds the position of the backoff delay in the ladder by comparing within
                    // 0.01 s, and the first match wins. For a ladder of 10, 30 and 60 s with
                    // delaySeconds 30.0, stage is 1 and prints as "Stufe 2/3".
                    int stage = -1;
                    int index = 0;
                    while (iterator.hasNext()) {
                        if (Math.abs(((Number) iterator.next()).doubleValue() - backoff.delaySeconds) < 0.01) {
                            stage = index;
                            break;
                        }
                        index++;
                    }
                    // A delay that is not on the ladder leaves stage at -1, and nothing is logged.
                    if (stage >= 0) {
                        player.emitEvent("provider-maintenance",
                                String.format(Locale.ROOT,
                                "HTTP %d mitten im Strom \u2014 Anbieter in Wartung/\u00dcberlast, Neuer Versuch in %.0f s (Stufe %d/%d), kein Anklopfen dazwischen, Wiederanlauf beim ersten 200 (S26)",
                                Arrays.copyOf(new Object[]{status, Double.valueOf(backoff.delaySeconds),
                                Integer.valueOf(stage + 1), Integer.valueOf(delays.size())}, 4)),
                                backoff.delaySeconds);
                    }
                }
            }
        } else if (event instanceof Reconnected) {
            ReconnectInfo reconnect = ((Reconnected) event).info;
            String reason = reconnect.reason;
            // A non-null reason marks a refresh reconnect, which is counted and logged as
            // refresh-reconnect; a null reason is a plain relay reconnect.
            if (reason != null) {
                ProviderKey providerKey = player.providerKey;
                if (providerKey != null) {
                    RefreshLedger ledger = player.refreshLedger;
                    LinkedHashMap perProvider = (LinkedHashMap) ledger.perProvider;
                    // The per-provider entry is created on first use and kept in insertion order
                    // by the LinkedHashMap.
                    Object counts = perProvider.get(providerKey);
                    if (counts == null) {
                        counts = new ProviderRefreshCounts();
                        perProvider.put(providerKey, counts);
                    }
                    LinkedHashMap byReason = ((ProviderRefreshCounts) counts).byReason;
                    Integer count = (Integer) byReason.get(reason);
                    // Missing counts start from 0, so the first reconnect for a reason stores 1
                    // and the next stores 2.
                    byReason.put(reason, (count != null ? count.intValue() : 0) + 1);
                }
                String label = reconnect.label;
                Double connectSeconds = reconnect.connectSeconds;
                Double responseSeconds = reconnect.responseSeconds;
                Double buffered = player.bufferedSeconds();
                int attempt = reconnect.attempt;
                // The attempt number is appended only for attempts above 1, so a first attempt
                // leaves the text without a Versuch tail. The value is the buffer level.
                player.emitEvent("refresh-reconnect",
                        String.format(locale,
                        "%s (%s) \u2014 Anschluss nach %.2f s (Antwort %.2f s), Vorrat beim Anschluss %.1f s%s",
                        Arrays.copyOf(new Object[]{label, reason, connectSeconds, responseSeconds, buffered,
                        attempt > 1 ? StringIntConcat.concat(", Versuch ", attempt) : suffix}, 6)),
                        player.bufferedSeconds());
            } else {
                // For plain reconnects the emitted value is the connect time rather than the
                // buffer level.
                player.emitEvent("relay-reconnect",
                        String.format(locale,
                        "Versuch %d, Wartezeit %.1f s, %s \u2014 Anschluss nach %.2f s (Antwort %.2f s), Vorrat beim Anschluss %.1f s",
                        Arrays.copyOf(new Object[]{Integer.valueOf(reconnect.attempt),
                        Double.valueOf(reconnect.waitSeconds), reconnect.label,
                        Double.valueOf(reconnect.connectSeconds), Double.valueOf(reconnect.responseSeconds),
                        Double.valueOf(player.bufferedSeconds())}, 6)), reconnect.connectSeconds);
            }
        } else if (event instanceof BurstVerdict) {
            BurstVerdict verdict = (BurstVerdict) event;
            BurstStats burst = verdict.stats;
            // Only verdicts that count are added to the provider's burst history, and only when a
            // provider id is known; the log line is written either way.
            if (verdict.counts) {
                String providerId = player.providerId();
                if (providerId != null) {
                    List history = (List) player.burstHistory.get(providerId);
                    // Appends the new effective burst length and then keeps the last five. For
                    // example, a full history of a to e plus f becomes b to f.
                    ArrayList extended = CollectionUtil.plus(history == null ? EmptyList.INSTANCE : history,
                            burst.effectiveSeconds());
                    player.burstHistory.put(providerId, CollectionUtil.takeLast(5, extended));
                }
            }
            // The zero-based connection index is shown one-based, so index 0 prints as "Verbindung
            // 1".
            Integer connectionNumber = burst.connectionIndex + 1;
            Double burstSeconds = burst.effectiveSeconds();
            String verdictLabel = verdict.counts ? "z\u00e4hlt f\u00fcr B" : "z\u00e4hlt nicht";
            String verdictReason = verdict.reason;
            Number median = verdict.median;
            // The median prints with one decimal when present and as the dash when absent.
            player.emitEvent("relay-burst-verdict",
                    String.format(locale,
                    "Verbindung %d, %.1f s: %s (%s) \u2014 Median B %s",
                    Arrays.copyOf(new Object[]{connectionNumber, burstSeconds, verdictLabel, verdictReason,
                    median != null
                    ? String.format(locale, "%.1f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(median.doubleValue())}, 1)) : dash},
                    5)), burst.effectiveSeconds());
        } else if (event instanceof RefreshStarted) {
            // Computes the median of the provider's last five burst lengths, or null when the
            // provider id or its history is missing or empty.
            RefreshRequest request = ((RefreshStarted) event).request;
            String providerId = player.providerId();
            Number median;
            if (providerId != null) {
                List history = (List) player.burstHistory.get(providerId);
                if (history != null) {
                    List recent = CollectionUtil.takeLast(5, history);
                    ArrayList recentCopy = new ArrayList<>(recent);
                    if (!recentCopy.isEmpty()) {
                        List sorted = CollectionUtil.sorted(recentCopy);
                        int middle = sorted.size() / 2;
                        // Even count: the mean of the two middle values, so 4, 5, 6, 9 gives (5 +
                        // 6) / 2 = 5.5. Odd count: the middle value, so 3, 5, 8 gives 5.
                        if (sorted.size() % 2 == 0) {
                            double lower = ((Number) sorted.get(middle - 1)).doubleValue();
                            median = (((Number) sorted.get(middle)).doubleValue() + lower)
                                    / 2.0;
                        } else {
                            median = (Double) sorted.get(middle);
                        }
                    } else {
                        median = null;
                    }
                } else {
                    median = null;
                }
            } else {
                median = null;
            }
            String triggerLabel = request.trigger.label;
            String reason = request.reason;
            // A panel-confirmed refresh adds ", Panel-Nachweis" to the trigger text; otherwise the
            // tail is empty.
            String panelNote = request.panelConfirmed ? ", Panel-Nachweis" : suffix;
            Double requestBuffer = request.bufferSeconds;
            // The request's own buffer figure is preferred and the live buffer level is used only
            // when it is null; a missing median prints as "?".
            String message = String.format(locale, "%s (%s)%s \u2014 Vorrat %.1f s, B %s",
                    Arrays.copyOf(new Object[]{triggerLabel, reason, panelNote,
                    Double.valueOf(requestBuffer != null ? requestBuffer.doubleValue() : player.bufferedSeconds()),
                    median != null
                    ? String.format(locale, "%.1f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(median.doubleValue())}, 1))
                    : unknownValue}, 5));
            Double bufferSeconds = request.bufferSeconds;
            // The emitted value uses the same fallback as the text, so both always show the same
            // buffer figure.
            player.emitEvent("refresh-start", message,
                    bufferSeconds != null ? bufferSeconds.doubleValue() : player.bufferedSeconds());
        } else if (event instanceof RefreshSuppressed) {
            ProviderKey providerKey = player.providerKey;
            if (providerKey != null) {
                // The suppression is recorded in the refresh ledger under the trigger's name only
                // when a provider key is set; the log line is written regardless.
                player.refreshLedger.recordSuppressed(((RefreshSuppressed) event).trigger.name(), providerKey);
            }
            RefreshSuppressed suppressed = (RefreshSuppressed) event;
            player.emitEvent("refresh-suppressed",
                    StringConcat.concat5(suppressed.trigger.name(), " (", suppressed.trigger.detail(), ") \u2014 ",
                    suppressed.reason.describe()), player.bufferedSeconds());
        } else if (event instanceof RefreshFailed) {
            RefreshFailed failed = (RefreshFailed) event;
            RefreshRequest request = failed.request;
            String triggerLabel = request.trigger.label;
            String reason = request.reason;
            String error = failed.error;
            Number retryIn = failed.retryIn;
            // The retry note appears only when retryIn is set, and the emitted value falls back to
            // -1.0 when it is not.
            String message = String.format(locale,
                    "%s (%s): %s%s \u2014 Wiedergabe aus dem Vorrat (%.1f s)",
                    Arrays.copyOf(new Object[]{triggerLabel, reason, error,
                    retryIn != null
                    ? String.format(locale, ", n\u00e4chster Versuch in %.0f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(retryIn.doubleValue())}, 1)) : suffix,
                    Double.valueOf(player.bufferedSeconds())}, 5));
            Double retrySeconds = failed.retryIn;
            player.emitEvent("refresh-failed", message, retrySeconds != null ? retrySeconds.doubleValue() : -1.0);
        } else if (event instanceof ProviderProbed) {
            ProviderProbed probed = (ProviderProbed) event;
            ProbeOutcome outcome = probed.outcome;
            ProbeOutcome unknownOutcome = ProbeOutcome.UNKNOWN;
            // UNKNOWN outcomes are not stored, so a provider keeps its last known probe outcome.
            if (outcome != unknownOutcome) {
                String providerId = player.providerId();
                if (providerId != null) {
                    player.probeOutcomes.put(providerId, probed.outcome);
                }
            }
            ProbeOutcome current = probed.outcome;
            String outcomeLabel = current.label;
            String detail = probed.detail;
            if (current != unknownOutcome) {
                // Known outcomes also name the renewal mode that RenewalModes assigns to them;
                // UNKNOWN leaves the suffix empty.
                suffix = " \u2192 Erneuerung als ".concat(RenewalModes.forOutcome(current).label);
            }
            String message = StringJoin.concat4(outcomeLabel, ": ", detail, suffix);
            int ordinal = probed.outcome.ordinal();
            double level;
            // Ordinals 0 to 3 map to levels 0.0 to 3.0; any other ordinal goes through
            // ExhaustiveWhen.fail().
            if (ordinal != 0) {
                if (ordinal == 1) {
                    level = 1.0;
                } else if (ordinal == 2) {
                    level = 2.0;
                } else if (ordinal == 3) {
                    level = 3.0;
                } else {
                    ExhaustiveWhen.fail();
                    level = 0.0;
                }
            } else {
                level = 0.0;
            }
            player.emitEvent("provider-probe", message, level);
        } else if (event instanceof SlotContention) {
            // %d needs integer types for shortConnections and stage; the other three arguments are
            // printed with %.1f or %.0f.
            Object[] args = new Object[5];
            SlotContention contention = (SlotContention) event;
            args[0] = contention.sinceConnect;
            args[1] = contention.shortConnections;
            args[2] = contention.waitSeconds;
            args[3] = contention.stage;
            args[4] = player.bufferedSeconds();
            // The emitted value is the wait chosen before the next attempt.
            player.emitEvent("slot-contention",
                    String.format(locale,
                    "server-eof %.1f s nach eigenem Connect, %d. kurze Verbindung in Folge \u2014 ein anderes Ger\u00e4t nutzt diesen Anbieter; Neverlag wartet %.0f s (Stufe %d), statt es zu verdr\u00e4ngen. Vorrat %.1f s",
                    Arrays.copyOf(args, 5)), contention.waitSeconds);
        } else if (event instanceof DelayShortened) {
            Object[] args = new Object[3];
            DelayShortened shortened = (DelayShortened) event;
            args[0] = shortened.fromSeconds;
            args[1] = shortened.toSeconds;
            args[2] = shortened.reason;
            // Logs the shortened delay; the emitted value is the new, shorter wait.
            player.emitEvent("reconnect-delay-shortened",
                    String.format(locale, "Wartezeit %.0f s \u2192 %.0f s \u2014 %s",
                    Arrays.copyOf(args, 3)), shortened.toSeconds);
        } else if (event instanceof SlotCadence) {
            Object[] args = new Object[3];
            SlotCadence cadence = (SlotCadence) event;
            args[0] = cadence.sinceConnect;
            args[1] = cadence.intervalSeconds;
            args[2] = player.bufferedSeconds();
            // The emitted value is the server's observed interval between cuts.
            player.emitEvent("slot-cadence",
                    String.format(locale,
                    "server-eof %.1f s nach eigenem Connect, im Takt des Servers (Intervall %.1f s, cycle-predicted) \u2014 kein fremdes Ger\u00e4t, Neuaufbau ohne Wartezeit (S02). Vorrat %.1f s",
                    Arrays.copyOf(args, 3)), cadence.intervalSeconds);
        } else if (event instanceof SlotLingering) {
            Object[] args = new Object[5];
            SlotLingering lingering = (SlotLingering) event;
            args[0] = lingering.sinceConnect;
            args[1] = lingering.shortConnections;
            args[2] = lingering.sinceCut;
            args[3] = knockDelay;
            args[4] = player.bufferedSeconds();
            // The knock delay is the fixed 4.0 s local, and it is both printed and emitted as the
            // value.
            player.emitEvent("slot-lingering",
                    String.format(locale,
                    "server-eof %.1f s nach eigenem Connect, %d. kurze Verbindung in Folge, %.0f s nach Kappung der eigenen langen Verbindung \u2014 das Panel h\u00e4lt die Sitzung noch, kein anderes Ger\u00e4t; Anklopfen in %.0f s aus dem Vorrat (%.1f s)",
                    Arrays.copyOf(args, 5)), knockDelay);
        } else if (event instanceof StreamStepEvent) {
            StreamStepEvent stepEvent = (StreamStepEvent) event;
            // Stream step, stream check, splice and notice events are passed to player methods,
            // with no logging here.
            player.handleStreamStep(stepEvent.step, stepEvent.detail);
        } else if (event instanceof StreamCheckEvent) {
            StreamCheckEvent checkEvent = (StreamCheckEvent) event;
            player.handleStreamCheck(checkEvent.check, checkEvent.detail);
        } else if (event instanceof LadderReturn) {
            LadderReturn ladderReturn = (LadderReturn) event;
            StagingStats staging = ladderReturn.staging;
            LadderRung rung = ladderReturn.rung;
            Number burstSeconds = staging.burstSeconds;
            String burstNote = burstSeconds != null
                    ? String.format(locale, ", Burst %.1f s",
                    Arrays.copyOf(new Object[]{Double.valueOf(burstSeconds.doubleValue())}, 1))
                    : ", Burst-Ende nicht erkannt";
            // Staging bytes are divided by 1,048,576 (binary megabytes), so 2,097,152 bytes print
            // as 2.0 MB, unlike the decimal MB in the burst text.
            String message = String.format(locale,
                    "%s %s \u2014 %s (Staging %.1f MB / %.1f s Medien in %.1f s%s, geplant %.0f s)",
                    Arrays.copyOf(new Object[]{rung.label(), ladderReturn.attempt.name, rung.description(),
                    Double.valueOf(staging.bytes / 1.048576E06), Double.valueOf(staging.mediaSeconds),
                    Double.valueOf(staging.wallSeconds), burstNote, Double.valueOf(ladderReturn.attempt.plannedSeconds)}, 8));
            // TimedRung emits its seconds. OptionalTimedRung emits its seconds, or 0.0 when they
            // are null. UntimedRung emits -1.0. Any other rung ends the handler with null before
            // logging.
            double rungSeconds;
            if (rung instanceof TimedRung) {
                rungSeconds = ((TimedRung) rung).seconds;
            } else if (rung instanceof OptionalTimedRung) {
                Double seconds = ((OptionalTimedRung) rung).seconds;
                rungSeconds = seconds != null ? seconds.doubleValue() : 0.0;
            } else {
                if (!(rung instanceof UntimedRung)) {
                    ExhaustiveWhen.fail();
                    return null;
                }
                rungSeconds = -1.0;
            }
            player.emitEvent("ladder-return", message, rungSeconds);
        } else if (event instanceof SpliceEvent) {
            SpliceEvent spliceEvent = (SpliceEvent) event;
            player.handleSplice(spliceEvent.splice, spliceEvent.detail);
        } else if (event instanceof TrackResumed) {
            TrackResumed resumed = (TrackResumed) event;
            DropStats drop = resumed.drop;
            Integer pid = resumed.pid;
            // PTS values count 90 kHz ticks, so dividing by 90000.0 gives seconds: 180,000 ticks
            // print as 2.000. The PID prints in hex, so 256 shows as 0x100.
            Long resumePts = drop.resumePts;
            player.emitEvent("splice-track-resume",
                    String.format(locale,
                    "Spur 0x%X ab %.3f, %.2f s nach dem Schnitt, %d Pakete/%.2f s verworfen",
                    Arrays.copyOf(new Object[]{pid,
                    Double.valueOf((resumePts != null ? resumePts.longValue() : noPts) / 90000.0),
                    Double.valueOf(resumed.afterCut), Integer.valueOf(drop.packets), Double.valueOf(drop.droppedSeconds)}, 5)),
                    resumed.afterCut);
        // (the TimebaseChanged branch is built in RelayEventContinuation.handleRelayEvent.)
        } else if (event instanceof SoftReloadRequest) {
            // The timeline reset time is stamped before the decision below, so it is updated even
            // when the reload is skipped.
            player.lastTimelineReset = Instant.now();
            RelaySession session = player.relaySession;
            String sessionUrl;
            String url;
            // Same url choice as ConnectRefused: the session url first, then the source url, else
            // null.
            if (session != null && (sessionUrl = session.url) != null) {
                url = sessionUrl;
            } else {
                StreamSource source = player.source;
                if (source != null) {
                    url = source.url;
                } else {
                    url = null;
                }
            }
            SoftReloadRequest request = (SoftReloadRequest) event;
            // The soft reload is skipped only when the target uses segmented delivery and the
            // current url is already in segmentedUrls; a null url always reloads.
            if (!(request.target.delivery instanceof SegmentedDelivery && url != null
                    && player.segmentedUrls.contains(url))) {
                player.reloadSoftly(request.target);
            }
        } else if (event instanceof StreamNotice) {
            player.handleStreamNotice(((StreamNotice) event).notice);
        } else {
            // An event kind with no branch ends with null and no side effects.
            ExhaustiveWhen.fail();
            return null;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the continuation for one id, casting receiver and captured to that branch's types.
     * For ids 2, 12 and the default, the value argument becomes the new continuation's receiver,
     * which invokeSuspend then reads as the CoroutineScope. Ids without a case of their own take
     * the default branch, which builds id 15 and casts captured to UpdateManager.
     */
    public final Continuation create(Continuation completion, Object value) {
        int id = this.lambdaId;
        Object capturedValue = captured;
        switch (id) {
            case 0:
                return new RelayEventContinuation((SelectionHolder) receiver, (Set) capturedValue, completion, 0);
            case 1:
                return new RelayEventContinuation((CategoryMerger) receiver, (String) capturedValue, completion, 1);
            case 2:
                {
                    // The slot travels as the captured value here; the scope is attached
                    // afterwards through the receiver field.
                    RelayEventContinuation continuation = new RelayEventContinuation((FetchSlot) capturedValue, completion, 2);
                    continuation.receiver = value;
                    return continuation;
                }
            case 3:
                return new RelayEventContinuation((ScheduleSource) receiver, (Instant) capturedValue, completion, 3);
            case 5:
                return new RelayEventContinuation((JournalShareServer) receiver, (Socket) capturedValue, completion, 5);
            case 6:
                return new RelayEventContinuation((WorkSubmitter) receiver, (WorkItem) capturedValue, completion, 6);
            case 9:
                return new RelayEventContinuation((MpvPlayer) receiver, (FormatSample) capturedValue, completion, 9);
            case 12:
                {
                    RelayEventContinuation continuation = new RelayEventContinuation((CountRepository) capturedValue, completion, 12);
                    continuation.receiver = value;
                    return continuation;
                }
            default:
                {
                    RelayEventContinuation continuation = new RelayEventContinuation((UpdateManager) capturedValue, completion, 15);
                    continuation.receiver = value;
                    return continuation;
                }
        }
    }

    /**
     * Runs the body for lambdaId. Checked exceptions from a branch (such as InterruptedException
     * from a blocking queue, or ExecutionException from a future) are rethrown as they are rather
     * than wrapped.
     */
    public final Object invokeSuspend(Object o) {
        try {
            int id = this.lambdaId;
            boolean success = true;
            String placeholderDetail = null;
            Object outcome = null;
            switch (id) {
                case 0:
                    {
                        MiscUtils.throwIfFailure(o);
                        SelectionStore store = ((SelectionHolder) receiver).store;
                        Set set = (Set) captured;
                        // Replaces the store's selection with the captured set; the first argument
                        // is passed as null.
                        store.replace(null, set);
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    {
                        MiscUtils.throwIfFailure(o);
                        ConnectionPool connectionPool = ((CategoryMerger) receiver).container.pool;
                        String providerId = (String) captured;
                        ArrayBlockingQueue readers = connectionPool.readers;
                        // take blocks until a pooled reader is free; the finally returns it even
                        // when the query throws, so the pool never loses a reader.
                        SqlExecutor sqlExecutor = (SqlExecutor) readers.take();
                        ArrayList rows;
                        try {
                            // The provider id is bound as the single parameter of the query, not
                            // pasted into the SQL text.
                            rows = sqlExecutor.queryRows("SELECT * FROM provider WHERE id = ?", Objects2.singletonArgs(providerId));
                        } finally {
                            readers.put(sqlExecutor);
                        }
                        // Callers receive an immutable copy of the rows.
                        return CollectionUtil.immutableCopy(rows);
                    }
                case 2:
                    {
                        MiscUtils.throwIfFailure(o);
                        CoroutineScope scope = (CoroutineScope) receiver;
                        FetchSlot slot = (FetchSlot) captured;
                        // Takes any pending fetch out of the slot and leaves it empty, then passes
                        // that previous fetch into the new SuspendTask.
                        PendingFetch previous = (PendingFetch) slot.pending.getAndSet(null);
                        AtomicReference pending = slot.pending;
                        LaunchedJob job = CoroutineBuilders.launch(scope, null, null, new SuspendTask(previous, slot, null, 20), 3);
                        // Installs the new job only while the slot is empty. If another non-null
                        // value has appeared, the loop stops and the branch returns false. If the
                        // slot reads empty again after a failed swap, the swap is retried.
                        while (!pending.compareAndSet(null, job)) {
                            if (pending.get() != null) {
                                success = false;
                                break;
                            }
                        }
                        return success;
                    }
                case 3:
                    {
                        MiscUtils.throwIfFailure(o);
                        Duration slotLength = ScheduleMath.SLOT_LENGTH;
                        // Returns the slot index of the captured instant, counted from the
                        // schedule's start, boxed as an Integer.
                        int slotIndex = ScheduleMath.slotIndex(((ScheduleSource) receiver).schedule.start, (Instant) captured, 4);
                        return new Integer(slotIndex);
                    }
                case 5:
                    {
                        EmptyMap noHeaders = EmptyMap.INSTANCE;
                        MiscUtils.throwIfFailure(o);
                        JournalShareServer server = (JournalShareServer) receiver;
                        Socket socket = (Socket) captured;
                        File file = server.file;
                        String fileName = server.fileName;
                        boolean badRequest = false;
                        try {
                            // A 5 s read timeout keeps a silent client from holding the socket;
                            // the resulting exception is caught below and the socket is closed.
                            socket.setSoTimeout(5000);
                            InputStream inputStream = socket.getInputStream();
                            String requestLine = JournalShareServer.readRequestLine(inputStream);
                            if (requestLine == null) {
                                // The declared length 12 matches "Bad Request\n" in UTF-8, and 10
                                // below matches "Not Found\n"; changing either body text requires
                                // changing its length.
                                byte[] header = JournalShareHttp.buildHeader("400 Bad Request",
                                        "text/plain; charset=utf-8", 12L, noHeaders);
                                byte[] body = "Bad Request\n".getBytes(Charsets.UTF_8);
                                OutputStream outputStream = socket.getOutputStream();
                                outputStream.write(header);
                                outputStream.write(body);
                                outputStream.flush();
                                badRequest = true;
                            } else {
                                RequestLine request = JournalShareHttp.parseRequestLine(requestLine);
                                boolean served = false;
                                if (request != null) {
                                    String method = request.method;
                                    // A file is served only while a listener and a session exist,
                                    // the path is exactly /j/<token>/<fileName>, the method is GET
                                    // or HEAD, and the file exists. Every other request gets 404.
                                    if (server.listener != null && server.session() != null
                                            && request.path.equals("/j/" + server.token + "/" + fileName)
                                            && (method.equals("GET") || method.equals("HEAD"))
                                            && file.exists()) {
                                        // HEAD gets the same header, with the file's length, but
                                        // no body; GET streams the file in 64 KiB chunks through a
                                        // 64 KiB buffer.
                                        long length = file.length();
                                        Map headers = Collections.singletonMap("Content-Disposition",
                                                "attachment; filename=\"" + fileName + "\"");
                                        byte[] header = JournalShareHttp.buildHeader("200 OK",
                                                "application/x-ndjson; charset=utf-8", length, headers);
                                        BufferedOutputStream stream = new BufferedOutputStream(socket.getOutputStream(),
                                                65536);
                                        stream.write(header);
                                        if (method.equals("GET")) {
                                            FileInputStream input = new FileInputStream(file);
                                            try {
                                                IoUtils.copy(input, stream, 65536);
                                            } catch (Throwable e) {
                                                // On a copy failure the input is closed with the
                                                // error attached, and the error is rethrown; on
                                                // success it is closed after the copy.
                                                IoUtils.closeFinally(input, e);
                                                throw e;
                                            }
                                            input.close();
                                        }
                                        stream.flush();
                                        // Only a completed GET, after the flush, marks the journal
                                        // as downloaded; HEAD requests never do.
                                        if (method.equals("GET")) {
                                            server.markDownloaded();
                                        }
                                        served = true;
                                    }
                                }
                                // Unparseable request lines and every failed check end here with a
                                // plain 404.
                                if (!served) {
                                    byte[] header = JournalShareHttp.buildHeader("404 Not Found", "text/plain; charset=utf-8", 10L,
                                            noHeaders);
                                    byte[] body = "Not Found\n".getBytes(Charsets.UTF_8);
                                    OutputStream outputStream = socket.getOutputStream();
                                    outputStream.write(header);
                                    outputStream.write(body);
                                    outputStream.flush();
                                }
                            }
                        } catch (Exception e) {
                            // failed request: the socket is closed below
                        } catch (Throwable e) {
                            // Errors that are not Exceptions close the socket and propagate;
                            // ordinary exceptions were swallowed above, and the socket is closed
                            // below.
                            try {
                                socket.close();
                            } catch (Throwable ignored) {}
                            throw e;
                        }
                        // Either way the branch returns UnitValue.INSTANCE; only the normal path
                        // ignores a failure while closing.
                        if (badRequest) {
                            socket.close();
                            return UnitValue.INSTANCE;
                        }
                        try {
                            socket.close();
                        } catch (Throwable ignored) {}
                        return UnitValue.INSTANCE;
                    }
                case 6:
                    {
                        MiscUtils.throwIfFailure(o);
                        WorkerPool pool = ((WorkSubmitter) receiver).pool;
                        WorkItem item = (WorkItem) captured;
                        // Blocks this coroutine until the worker pool has run the item; a failure
                        // inside the callable arrives from get as an ExecutionException.
                        Object workResult = pool.executor.submit(new WorkCallable(0, pool, item)).get();
                        return (WorkResult) workResult;
                    }
                case 9:
                    {
                        MiscUtils.throwIfFailure(o);
                        MpvPlayer player = (MpvPlayer) receiver;
                        FormatTracker tracker = player.formatTracker;
                        FormatSample sample = (FormatSample) captured;
                        Instant now = Instant.now();
                        Signal signal = FormatSignals.NONE;
                        // The tracker's last sample is replaced before the checks, so previous
                        // holds the sample before this one.
                        FormatSample previous = tracker.last;
                        tracker.last = sample;
                        FormatSample reference = tracker.reference;
                        // Until a reference exists, each sample only updates last and the signal
                        // stays NONE.
                        if (reference != null) {
                            Instant pendingSince = tracker.pendingSince;
                            if (pendingSince != null) {
                                // While a change is pending, unstable samples are ignored. The
                                // first stable one becomes the new reference, clears both timers,
                                // and reports how long it waited: 2,500 ms pending gives 2.5 s.
                                if (sample.stable) {
                                    double waited = Duration.between(pendingSince, now).toMillis() / 1000.0;
                                    tracker.pendingSince = null;
                                    tracker.deviationSince = null;
                                    tracker.confirmedAt = now;
                                    tracker.reference = sample;
                                    signal = new FormatChanged(reference, sample, waited);
                                }
                            } else {
                                boolean matches = sample.matches(reference);
                                Instant deviationSince = tracker.deviationSince;
                                // A match that ends an open deviation reports FormatRestored with
                                // the deviation's length. A first mismatch opens a deviation and
                                // reports FormatDeviated. Further mismatches, and matches with
                                // nothing open, report NONE.
                                if (matches) {
                                    if (deviationSince != null) {
                                        tracker.deviationSince = null;
                                        signal = new FormatRestored(previous != null ? previous : sample,
                                                Duration.between(deviationSince, now).toMillis() / 1000.0);
                                    }
                                } else if (deviationSince == null) {
                                    tracker.deviationSince = now;
                                    signal = new FormatDeviated(reference, sample);
                                }
                            }
                        }
                        // The player is called with every sample, including those that produce
                        // FormatSignals.NONE.
                        player.onFormatSignal(signal);
                        return UnitValue.INSTANCE;
                    }
                case 11:
                    return handleRelayEvent(o);
                case 12:
                    {
                        CoroutineScope scope = (CoroutineScope) receiver;
                        MiscUtils.throwIfFailure(o);
                        CountRepository repository = (CountRepository) captured;
                        Object countResult;
                        try {
                            RecordDao recordDao = repository.database.recordDao;
                            RowReader rowReader = new RowReader(28);
                            // Any throwable from the count query becomes a ResultFailure, so the
                            // failure is returned inside Result rather than thrown.
                            int count = ((Number) recordDao.runner.run(new DaoQuery(3, recordDao, rowReader))).intValue();
                            countResult = new Integer(count);
                        } catch (Throwable e) {
                            countResult = new ResultFailure(e);
                        }
                        return new Result(countResult);
                    }
                default:
                    {
                        CoroutineScope scope = (CoroutineScope) receiver;
                        MiscUtils.throwIfFailure(o);
                        Object latest;
                        try {
                            // Same pattern as id 12: the outcome of fetchLatest, value or failure,
                            // is returned wrapped in Result.
                            latest = UpdateManager.fetchLatest();
                        } catch (Throwable e) {
                            latest = new ResultFailure(e);
                        }
                        return new Result(latest);
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that this
            // path ends.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Since T is erased, the cast is not checked at run time, and the original throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
