/*
 * Runs one of several coroutine bodies chosen by lambdaId, with the receiver and captured value
 * giving each body its inputs. A caller builds an instance and calls invoke with a scope and a
 * completion. invoke asks create for a fresh instance of the same id, copying or receiving the
 * needed objects, and then runs invokeSuspend on it. invokeSuspend branches on the id: it runs a
 * blocking call tied to job cancellation, observes a lifecycle, attaches a surface to the player,
 * logs relay events, acts on controller verdicts, or stamps a time. Any throwable from a body
 * leaves invokeSuspend as it was thrown, because sneakyThrow rethrows it unwrapped.
 */
package unnamed;

import android.view.Surface;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Several suspend lambdas merged into one class; {@link #lambdaId} selects the body.
 * Ids 8 (the surface attach), 11 (the relay's typed events: its answer, pass-through, time-base change), 13 (the
 * controller's verdict on the ladder: B15 Z9's endpoint fallback, B35's A/V-sync note) and 14 (the timestamp while a
 * flag is set) are built here; the others
 * wait in the held-out RelayEventContinuationCases (README), and id 10 runs as ResumeSeekTask.
 */
public final class RelayEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Selects the body run in invokeSuspend and the receiver and captured types built in create. */
    public final int lambdaId;
    /**
     * Per-id input whose runtime type create checks by cast: InterruptibleBlock, LifecycleScope,
     * Surface, MpvPlayer, RelayEvent, ControllerRuleVerdict or TimestampHolder.
     */
    public final Object captured;
    /**
     * Not final because create assigns it after construction for ids 4, 7 and 10. For ids 8, 11,
     * 13 and 14 it holds the player, controller or State that the body acts on.
     */
    public Object receiver;

    public RelayEventContinuation(Object receiver, Object captured, Continuation completion, int lambdaId) {
        // The arity 2 matches the two arguments that Function2.invoke takes.
        super(2, completion);
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Leaves receiver null, so create must set it before invokeSuspend reads it.
     */
    public RelayEventContinuation(Object captured, Continuation completion, int lambdaId) {
        super(2, completion);
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        // Every branch first builds a fresh instance through create, so this instance is only a
        // template and its own state is never resumed.
        int id = this.lambdaId;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        // For ids 0, 5, 7, 8, 9, 10, 11, 13 and 14 the body's return value is discarded and Unit
        // is returned. For the other ids, invokeSuspend's value is passed straight back to the
        // caller.
        switch (id) {
            case 0:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 2:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 3:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 4:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 5:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 7:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
            case 13:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                // Ids outside 0 to 14 reach here, and create throws IllegalStateException for
                // them.
                return ((RelayEventContinuation) create(completion, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Logs one relay event and updates player state for some kinds. Returns UnitValue, or null
     * after ExhaustiveWhen.fail() when the event has an unhandled type. (the answer, the pass-through, the
     * start, the disconnect and the time-base change; the other kinds wait in RelayEventContinuationCases.)
     */
    private final Object handleRelayEvent(Object result) {
        // Locale.ROOT keeps a dot as the decimal separator in every formatted number, whatever the
        // device locale.
        Locale locale = Locale.ROOT;
        // A failed result from the previous step is thrown here, before any player state changes.
        MiscUtils.throwIfFailure(result);
        MpvPlayer player = (MpvPlayer) receiver;
        RelayEvent event = (RelayEvent) captured;
        // Pass-through events report this fixed value 1.0 as their numeric argument.
        Double one = 1.0;
        // Starts empty and is filled either by the redirect note or by the bracketed timing list,
        // so a missing part adds nothing to the message.
        String suffix = "";
        if (event instanceof RelayConnected) {
            ConnectionStateHolder response = ((RelayConnected) event).response;
            SourceChange change = player.sourceChange;
            // firstResponseAt is set only once per NEW_SOURCE change, and only when a change is
            // active; later responses keep the first timestamp.
            if (change != null && change.kind == SourceChangeKind.NEW_SOURCE && change.firstResponseAt == null) {
                change.firstResponseAt = Instant.now();
            }
            int status = response.status;
            // Only statuses outside 200 to 299 are stored. For example, 302 is stored and 204
            // leaves lastHttpStatus untouched.
            if (200 > status || status >= 300) {
                player.lastHttpStatus = status;
                // Status 513 additionally sets providerBlocked. The connected and disconnected
                // paths both apply this rule.
                if (response.status == 513) {
                    player.providerBlocked = true;
                }
            }
            int redirects = response.redirects;
            // With redirects = 2 and a null finalUrl, suffix becomes ", 2 Redirect(s) → ?".
            if (redirects > 0) {
                String finalUrl = response.finalUrl;
                suffix = ", " + redirects + " Redirect(s) \u2192 " + (finalUrl == null ? "?" : finalUrl);
            }
            String finalUrl = response.finalUrl;
            String target = finalUrl == null ? "?" : finalUrl;
            Integer statusCode = response.status;
            String contentType = response.contentType;
            String contentLabel = contentType == null ? "ohne Content-Type" : contentType;
            Double elapsed = response.elapsed;
            String userAgent = player.userAgent;
            // The elapsed time is printed with two decimals, for example 0.734 s, and is also
            // passed as the event's numeric value.
            player.emitEvent("relay-connect",
                    String.format(locale, "%s: HTTP %d, %s nach %.2f s%s, UA %s",
                    Arrays.copyOf(new Object[]{target, statusCode, contentLabel, elapsed, suffix,
                    userAgent == null ? "VLC/3.0.20 LibVLC/3.0.20" : userAgent}, 6)), response.elapsed);
        } else if (event instanceof RelayPassthrough) {
            String reason = ((RelayPassthrough) event).reason;
            // A null reason is replaced by a text about the missing 0x47 sync byte.
            player.emitEvent("relay-mode",
                    StringConcat.concat3("kein TS \u2014 Durchleitung ohne Anschlusslogik (",
                    reason == null ? "kein 0x47-Sync" : reason, ")"), one);
        } else if (event instanceof RelayStarted) {
            RelayStarted started = (RelayStarted) event;
            RelayStartInfo info = started.info;
            // The start text comes from describeRelayStart, and startupSeconds becomes the event
            // value.
            player.emitEvent("relay-start", MpvPlayerCompanion.describeRelayStart(info), started.info.startupSeconds);
        } else if (event instanceof RelayDisconnected) {
            RelayDisconnected disconnected = (RelayDisconnected) event;
            DisconnectReason reason = disconnected.reason;
            String detail;
            // An HTTP reason updates lastHttpStatus without the 2xx filter used on connect, and
            // applies the same 513 rule. Its detail stays empty.
            if (reason instanceof HttpStatusReason) {
                HttpStatusReason httpReason = (HttpStatusReason) reason;
                player.lastHttpStatus = httpReason.status;
                if (httpReason.status == 513) {
                    player.providerBlocked = true;
                }
                detail = "";
            } else if (reason instanceof ReceiverError) {
                // A receiver error records a ProviderUnreachable playback error made from the
                // error's message and code, and appends the message to the detail.
                ReceiverError error = (ReceiverError) reason;
                player.lastError = new PlaybackError$ProviderUnreachable("Empf\u00e4nger: " + error.message + " ("
                        + error.code + ")");
                detail = " \u2014 ".concat(error.message);
            } else {
                detail = "";
            }
            AbortInfo abort = disconnected.abort;
            if (abort != null) {
                long waitedMs = abort.waitedMs;
                long confirmMs = abort.confirmMs;
                // The waited time is shown only when it exceeds the confirm time. With confirm 40
                // and waited 120, the note reads "… nach 40 ms, FIN gesendet, 120 ms gewartet".
                // With waited 30, only "nach 40 ms" is shown.
                String abortNote = waitedMs > confirmMs
                        ? String.format(Locale.ROOT,
                        "Abbruch best\u00e4tigt nach %d ms, FIN gesendet, %d ms gewartet",
                        Arrays.copyOf(new Object[]{Long.valueOf(confirmMs), Long.valueOf(waitedMs)}, 2))
                        : String.format(Locale.ROOT, "Abbruch best\u00e4tigt nach %d ms, FIN gesendet",
                        Arrays.copyOf(new Object[]{Long.valueOf(confirmMs)}, 1));
                detail = detail + " \u2014 " + abortNote;
            }
            ConnectionTiming timing = disconnected.timing;
            if (timing != null) {
                // Timing values are in seconds and are printed as whole milliseconds; a dns of
                // 0.012 gives "DNS 12 ms". TLS and the address appear only when they are non-null.
                ArrayList parts = new ArrayList<>();
                parts.add(timing.label);
                parts.add(String.format(locale, "DNS %.0f ms",
                        Arrays.copyOf(new Object[]{Double.valueOf(timing.dns.doubleValue() * 1000.0)}, 1)));
                parts.add(String.format(locale, "Connect %.0f ms",
                        Arrays.copyOf(new Object[]{Double.valueOf(timing.connect.doubleValue() * 1000.0)}, 1)));
                Number tls = timing.tls;
                if (tls != null) {
                    parts.add(String.format(locale, "TLS %.0f ms",
                            Arrays.copyOf(new Object[]{Double.valueOf(tls.doubleValue() * 1000.0)}, 1)));
                }
                parts.add(String.format(locale, "TTFB %.0f ms",
                        Arrays.copyOf(new Object[]{Double.valueOf(timing.ttfb.doubleValue() * 1000.0)}, 1)));
                String address = timing.address;
                if (address != null) {
                    // Any colon in the address marks it as IPv6, because dotted IPv4 addresses
                    // contain none.
                    parts.add((StringSearch.containsChar(address, ':') ? "IPv6 " : "IPv4 ").concat(address));
                }
                if (!parts.isEmpty()) {
                    suffix = StringConcat.concat3(" [", CollectionUtil.joinToString(parts, ", ", null, null, null, 62), "]");
                }
            }
            // Bytes are divided by 1E06, so 2,500,000 bytes prints as "2.5 MB". The seconds value
            // is both printed and passed as the event value.
            player.emitEvent("relay-disconnect",
                    String.format(locale, "%s nach %.1f s, %.1f MB%s%s",
                    Arrays.copyOf(new Object[]{disconnected.reason.label(), Double.valueOf(disconnected.seconds),
                    Double.valueOf(disconnected.bytes / 1E06), detail, suffix}, 5)), disconnected.seconds);
            // Only a server EOF after at least one received byte triggers the reconnect note. Its
            // value is the buffered span in seconds, or null when currentBuffer returns null.
            if (disconnected.reason instanceof ServerEof && disconnected.bytes > 0L) {
                String eofNote = String.format(locale,
                        "Server-EOF am Empf\u00e4nger nach %.0f s \u2014 Neuaufbau derselben URL sofort im Hintergrund, Ring spielt weiter (Restvorrat %s), Splice bei gleicher Zeitbasis, sonst weicher Reload (S77)",
                        Arrays.copyOf(new Object[]{Double.valueOf(disconnected.seconds), player.bufferSummary()}, 2));
                BufferSnapshot buffer = player.currentBuffer();
                player.emitEvent("eof-reconnect", eofNote,
                        buffer != null ? Double.valueOf(BufferSnapshot.toSeconds(buffer.span)) : null);
            }
        } else if (event instanceof TimebaseChanged) {
            TimebaseChanged changed = (TimebaseChanged) event;
            RelayTimebaseJump jump = changed.jump;
            RelaySession session = player.relaySession;
            // When the session URL is one of the segmented sources, the jump is only logged and
            // the timeline is left alone.
            if (session != null && player.segmentedUrls.contains(session.url)) {
                player.emitEvent("timeline-restart",
                        String.format(locale,
                        "Neue Verbindung mit anderer Zeitbasis (\u0394 %+.1f s) bei st\u00fcckweiser Quelle \u2014 kein Neustart am Ring, \u00dcbergabe an mpv direkt l\u00e4uft (S83)",
                        Arrays.copyOf(new Object[]{Double.valueOf(jump.delta)}, 1)), jump.delta);
            } else {
                // The message carries nine values in a fixed order: attempt, dts, expectedDts,
                // delta, lowerBound, the fixed 300.0 upper bound, pid, dropped packets and
                // buffered seconds. The argument array must stay in step with the format string.
                player.emitEvent("timeline-restart",
                        String.format(locale,
                        "Neue Verbindung mit anderer Zeitbasis (Versuch %d): DTS %.3f statt %.3f, \u0394 %+.1f s ausserhalb [%+.0f s, %+.0f s] an PID 0x%X \u2014 kein Anschluss m\u00f6glich, %d Pakete verworfen; Neustart der Zeitachse: weicher Reload ab erstem RAP der neuen Zeitbasis, Anzeige sofort (Vorrat %.1f s der alten Zeitbasis und R\u00fcckspulfenster verfallen)",
                        Arrays.copyOf(new Object[]{Integer.valueOf(changed.attempt), Double.valueOf(jump.dts),
                        Double.valueOf(jump.expectedDts), Double.valueOf(jump.delta), Double.valueOf(jump.lowerBound),
                        Double.valueOf(300.0), Integer.valueOf(jump.pid), Integer.valueOf(jump.droppedPackets),
                        Double.valueOf(player.bufferedSeconds())}, 9)), jump.delta);
                // no second timeline restart within one second of the last soft reload
                Instant lastReset = player.lastTimelineReset;
                // A reset 0.4 s ago skips the restart, while a reset exactly 1.0 s ago or none at
                // all lets it run.
                if (lastReset == null || !(MpvPlayer.secondsBetween(lastReset, Instant.now()) < 1.0)) {
                    player.restartTimeline();
                }
            }
        } else {
            // Reached for any other event type. The method returns null instead of Unit.
            ExhaustiveWhen.fail();
            return null;
        }
        // Every handled event kind ends here with Unit.
        return UnitValue.INSTANCE;
    }

    /**
     * value is the scope passed to invoke; id 10 stores it as receiver. Ids 8 and 14 keep this
     * instance's receiver.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Ids 4, 7 and 10 copy only captured and take the invoke scope as their receiver. Ids 8,
        // 11, 13 and 14 copy both fields from this instance and ignore value.
        int id = this.lambdaId;
        Object capturedValue = captured;
        switch (id) {
            case 4:
                {
                    RelayEventContinuation continuation = new RelayEventContinuation((InterruptibleBlock) capturedValue, completion, 4);
                    continuation.receiver = value;
                    return continuation;
                }
            case 7:
                {
                    RelayEventContinuation continuation = new RelayEventContinuation((LifecycleScope) capturedValue, completion, 7);
                    continuation.receiver = value;
                    return continuation;
                }
            case 8:
                return new RelayEventContinuation((MpvPlayer) receiver, (Surface) capturedValue, completion, 8);
            case 11:
                return new RelayEventContinuation((MpvPlayer) receiver, (RelayEvent) capturedValue, completion, 11);
            case 10:
                {
                    RelayEventContinuation continuation = new RelayEventContinuation((MpvPlayer) capturedValue, completion, 10);
                    continuation.receiver = value;
                    return continuation;
                }
            case 13:
                return new RelayEventContinuation((PlaybackController) receiver, (ControllerRuleVerdict) capturedValue, completion, 13);
            case 14:
                return new RelayEventContinuation((State) receiver, (TimestampHolder) capturedValue, completion, 14);
        }
        // The other ids wait in RelayEventContinuationCases (held out, see README); nothing built creates them.
        throw new IllegalStateException("lambdaId " + id);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Wraps every body, so checked exceptions such as the CancellationException built in case
        // 4 leave unchanged through sneakyThrow.
        try {
            int id = this.lambdaId;
            switch (id) {
                case 4:
                    {
                        MiscUtils.throwIfFailure(o);
                        // The job inside this context owns the cancellation that interrupts the
                        // block. invokeOnCompletion registers threadState so that cancelling the
                        // job reaches it.
                        CoroutineContext context = ((CoroutineScope) receiver).getCoroutineContext();
                        InterruptibleBlock block = (InterruptibleBlock) captured;
                        try {
                            // lets the compiler accept the InterruptedException handler below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleThreadState threadState = new InterruptibleThreadState();
                            threadState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(context), true, threadState);
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long offset = InterruptibleThreadState.STATE_OFFSET;
                                // The state is read with a volatile load through Unsafe. A value
                                // other than 0, 2 or 3 is reported through invalidState. A zero
                                // state passes a compare-and-swap that retries the loop until it
                                // succeeds.
                                int state = unsafe.getIntVolatile(threadState, offset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        InterruptibleThreadState.invalidState(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                    continue;
                                }
                                try {
                                    // The block's value is returned directly as the coroutine
                                    // result. The finally clause clears the interrupt state on
                                    // both normal and exceptional exit.
                                    return block.call();
                                } finally {
                                    threadState.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt raised while the block runs becomes a
                            // CancellationException with the interrupt as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 7:
                    {
                        MiscUtils.throwIfFailure(o);
                        CoroutineScope scope = (CoroutineScope) receiver;
                        LifecycleScope lifecycleScope = (LifecycleScope) captured;
                        Lifecycle lifecycle = lifecycleScope.lifecycle;
                        // The observer is added only when the lifecycle is at or past INITIALIZED.
                        // Otherwise the scope's job is cancelled with no cause.
                        if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                            lifecycle.addObserver(lifecycleScope);
                        } else {
                            JobUtils.cancel(scope.getCoroutineContext(), null);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        MiscUtils.throwIfFailure(o);
                        MpvPlayer player = (MpvPlayer) receiver;
                        // The surface is stored before any native work, so the player keeps it
                        // even when attachSurface fails.
                        player.surface = (Surface) captured;
                        // A zero mpvHandle triggers createNative before attachSurface runs.
                        if (player.mpvHandle == 0L) {
                            ((MpvPlayer) receiver).createNative();
                        }
                        ((MpvPlayer) receiver).attachSurface((Surface) captured, "attach");
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    {
                        MiscUtils.throwIfFailure(o);
                        boolean success = true;
                        String placeholderDetail = null;
                        Object outcome = null;
                        PlaybackController controller = (PlaybackController) receiver;
                        ControllerRuleVerdict verdict = (ControllerRuleVerdict) captured;
                        // An endpoint-fallback verdict is first checked against a chain of refusal
                        // reasons, in this order: recording, not TS or already on m3u8, automation
                        // off, fallback blocked, and no fallback path for the source. The first
                        // reason that matches is logged and nothing else happens.
                        if (verdict instanceof EndpointFallbackVerdict) {
                            List reasons = ((EndpointFallbackVerdict) verdict).reasons;
                            SessionContext context = controller.context;
                            Channel source = context.player.activeSource;
                            // Without an active source the verdict is dropped silently and Unit is
                            // still returned.
                            if (source != null) {
                                String declineReason;
                                if (controller.recording) {
                                    declineReason = "Mitschnitt l\u00e4uft";
                                } else if (!controller.onM3u8 && controller.streamFormat.getValue() == StreamMode.TS) {
                                    if (controller.autoDisabled) {
                                        declineReason = "Automatik aus (Nutzerwunsch)";
                                    } else if (controller.fallbackBlocked) {
                                        declineReason = "Ausweichweg gesperrt (R\u00fcckfahrkarte, diese Sitzung)";
                                    } else if (!context.canFallBack(source)) {
                                        declineReason = "kein Ausweichweg (M3U-Liste)";
                                    } else {
                                        declineReason = null;
                                    }
                                } else {
                                    declineReason = "Sitzung l\u00e4uft schon auf .m3u8";
                                }
                                if (declineReason != null) {
                                    controller.logEvent("endpoint-fallback-declined",
                                            StringJoin.concat3(source.name, ": Controller B15 Z9 nicht ausf\u00fchrbar \u2014 ", declineReason), null);
                                } else {
                                    ValueTuple stats = controller.lastStats;
                                    if (stats != null) {
                                        double bitrate = ((Number) stats.third).doubleValue();
                                        Double rate = (Double) stats.fourth;
                                        // The placeholder check runs only when the bitrate is
                                        // below 200 (or NaN), the rate is non-null, and the rate
                                        // is below 0.05. For example, bitrate 150 with rate 0.01
                                        // qualifies, but rate 0.06 does not.
                                        if (!(bitrate >= 200.0) && rate != null && !(rate >= 0.05)) {
                                            FormatInfo baseline = controller.baselineFormat;
                                            if (baseline != null) {
                                                FormatInfo current = (FormatInfo) controller.currentFormat.current();
                                                if (current != null) {
                                                    Double currentFrameRate = current.frameRate;
                                                    boolean sameFormat = baseline.format.equals(current.format);
                                                    Double baselineFrameRate = baseline.frameRate;
                                                    // True only when both frame rates are known and
                                                    // differ by more than 1.0. For example, 25 against
                                                    // 50 gives true, 25 against 25.5 gives false, and a
                                                    // null rate gives false.
                                                    boolean frameRateDiffers = baselineFrameRate == null || currentFrameRate == null
                                                            || !(Math.abs(baselineFrameRate.doubleValue() - currentFrameRate.doubleValue()) > 1.0)
                                                            ? false : success;
                                                    // A changed format or frame rate confirms the
                                                    // placeholder. outcome then holds the detail text,
                                                    // which picks the second title resource and extends
                                                    // the message.
                                                    if (!sameFormat || frameRateDiffers) {
                                                        placeholderDetail = String.format(Locale.ROOT,
                                                                "Bitrate %.0f kbit/s, Rate %.3f\u00d7, Format %s statt %s",
                                                                Arrays.copyOf(new Object[]{Double.valueOf(bitrate),
                                                                rate, PlaybackController.describe(current), PlaybackController.describe(baseline)}, 4));
                                                        outcome = placeholderDetail;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String title = outcome == null ? controller.string(2131689635) : controller.string(2131689855);
                                    String message = "Controller B15 Z9 \u2014 "
                                            .concat(CollectionUtil.joinToString(reasons, "; ", null, null, null, 62));
                                    controller.fallBack(source, outcome != null ? StringJoin.concat4(message, " \u2014 Platzhalter best\u00e4tigt (", placeholderDetail, ")") : message,
                                            (double) controller.switchCount, title, null);
                                }
                            }
                        } else {
                            // Any verdict that is neither kind goes to noMatchingBranch and
                            // returns outcome, which is still null on this path.
                            if (!(verdict instanceof AvSyncRuleVerdict)) {
                                Failures.noMatchingBranch();
                                return outcome;
                            }
                            Object[] args = new Object[2];
                            AvSyncRuleVerdict avSync = (AvSyncRuleVerdict) verdict;
                            double drift = avSync.drift;
                            double sinceSplice = avSync.sinceSplice;
                            Locale locale = Locale.ROOT;
                            args[0] = drift;
                            args[1] = sinceSplice;
                            // With drift 0.4 and sinceSplice 12.6, the text reads "avsync 0.40 s,
                            // 13 s nach Splice".
                            String message = String.format(locale, "Controller B35: avsync %.2f s, %.0f s nach Splice",
                                    Arrays.copyOf(args, 2));
                            // The note is logged by a separate coroutine launched on the
                            // controller scope, so this body returns without waiting for it.
                            SharedHelpers.launch(controller.scope, null, null, new ControllerLogTask(controller, message, null, 0), 3);
                        }
                        outcome = UnitValue.INSTANCE;
                        return outcome;
                    }
                case 11:
                    return handleRelayEvent(o);
                case 14:
                    MiscUtils.throwIfFailure(o);
                    // The stored time is updated only when the State holds true; otherwise the
                    // holder keeps its previous value.
                    if ((Boolean) ((State) receiver).getValue()) {
                        ((TimestampHolder) captured).setTime(System.currentTimeMillis());
                    }
                    return UnitValue.INSTANCE;
            }
            // The other ids wait in RelayEventContinuationCases (held out, see README); id 10 is ResumeSeekTask.
            throw new IllegalStateException("lambdaId " + id);
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, and its return type lets the call sit after throw so the
            // compiler sees this branch end.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the original throwable is thrown
        // unwrapped even when it is a checked exception.
        throw (T) thrown;
    }
}
