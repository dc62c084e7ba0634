/*
 * Routes values from player observers to one fixed branch, picked at construction by caseIndex,
 * and applies each value to the shared PlaybackManager and its QualityLadder. Case 2 feeds
 * telemetry events into the fallback phase and the transition tracker, then either plans a
 * provider fallback or resets the fallback timer. Case 4 takes a playback statistics sample and
 * runs checks in a set order: recovery after a quality descent, startup delivery, low-buffer
 * logging, resolution history, hardware-decoder recovery and reserve-buffer upkeep. It then
 * publishes the render rate. Case 7 and the default branch log overlay visibility toggles, and the
 * checks keep their progress in QualityLadder fields that later samples read and clear.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A Mapper whose behaviour is fixed per instance: apply switches on caseIndex on every call, and
 * the same player is mutated by every branch.
 */
public final class PlayerEventHandler implements Mapper {

    /**
     * Any caseIndex outside 0 to 7, negative ones included, lands in the default branch of apply.
     */
    public PlayerEventHandler(PlaybackManager player, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
    }

    @Override
    public final Object apply(final Object value, ValueSink sink) {
        switch (this.caseIndex) {
            // Cases 0, 1, 3, 5, 6 and case 2 but its fallback slot wait in PlayerEventHandlerCases.java (held out; its header says for what).
            case 0: case 1: case 3: case 5: case 6:
                throw new UnsupportedOperationException("PlayerEventHandler case " + this.caseIndex + " is not built");
            case 2:{
                final TelemetryEvent ev = (TelemetryEvent)value;
                final PlaybackManager pl = this.player;
                final QualityLadder quotenleiter = pl.qualityLadder;
                final EmptyListValue frisch = EmptyListValue.INSTANCE;
                final String ereInstant = ev.name;
                final TimeSource uhr = quotenleiter.clock;
                TransitionTracker q4 = quotenleiter.hlsController;
                // Every break out of this block still ends in returning UnitValue, so break
                // slotCheck is only an early stop.
                slotCheck: {
                    // Slot handling applies only while a channel is set and at least two provider
                    // lists exist.
                    if (pl.currentChannel != null && pl.getProviderIds().size() >= 2) {
                        // One timestamp from the ladder clock is used both for phase durations and
                        // for the tracker timeout check, so both agree on "now".
                        Instant aktuell = (Instant) uhr.now();
                        // While an endpoint change is pending, events other than startup-latency,
                        // load and relay-connect are ignored. One of those three clears the flag
                        // and resets the tracker. A load event stops there, while the other two go
                        // on to normal handling against the fresh tracker.
                        if (quotenleiter.endpointChanging) {
                            if (!ereInstant.equals("startup-latency") && !ereInstant.equals("load")
                                    && !ereInstant.equals("relay-connect")) {
                                break slotCheck;
                            }
                            quotenleiter.endpointChanging = false;
                            q4.reset();
                            if (ereInstant.equals("load")) {
                                break slotCheck;
                            }
                        }
                        FallbackState grc = quotenleiter.sessionHandle;
                        // A startup-latency event closes a Helped or Returned phase. Helped moves
                        // to Armed with the same candidate and records how long the help took.
                        // Returned moves to Ready and records the time since the return.
                        if (Objects2.equal(ereInstant, "startup-latency") && grc != null) {
                            FallbackPhase phase = grc.state;
                            if (phase instanceof HelpedState || phase instanceof ReturnedState) {
                                ReadyState ready = ReadyState.INSTANCE;
                                FallbackPhase current = grc.state;
                                List beurteilungen;
                                if (current instanceof HelpedState) {
                                    HelpedState helped = (HelpedState) current;
                                    Candidate2 zumLicht = helped.candidate;
                                    grc.state = new ArmedState(zumLicht);
                                    beurteilungen = Objects2.singletonList(
                                            new HelpedCandidate(zumLicht, TimeMath.secondsBetween(aktuell, helped.since)));
                                } else if (current instanceof ReturnedState) {
                                    grc.state = ready;
                                    beurteilungen = Objects2.singletonList(
                                            new ReturnedAfter(TimeMath.secondsBetween(aktuell, ((ReturnedState) current).since)));
                                } else {
                                    if (!current.equals(DormantState.INSTANCE) && !(current instanceof ArmedState)
                                            && !current.equals(ready)) {
                                        Preconditions3.fail();
                                        return null;
                                    }
                                    beurteilungen = frisch;
                                }
                                // The tracker still sees this event, but no fallback plan is
                                // sought for it: the judgements are applied and the fallback timer
                                // restarts.
                                q4.onEvent(ev);
                                quotenleiter.applyFallbackEvents(beurteilungen);
                                quotenleiter.resetFallbackTimer();
                                break slotCheck;
                            }
                        }
                        // A plan triggered by the event wins. Only without one is the timeout
                        // check consulted, and with neither the timer is reset instead of
                        // planning.
                        FallbackPlan q2 = q4.onEvent(ev);
                        if (q2 == null) {
                            q2 = q4.checkTimeout(aktuell);
                        }
                        if (q2 == null) {
                            quotenleiter.resetFallbackTimer();
                            break slotCheck;
                        }
                        quotenleiter.planFallback(q2);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4:{
                final ResolutionSpec p = (ResolutionSpec) value;
                final PlaybackManager pl = this.player;
                pl.lastResolution = p;
                QualityLadder ql = pl.qualityLadder;
                IdleState3 q3 = IdleState3.INSTANCE;
                // upperRate and lowerRate bound the delivery-rate window used after a descent.
                // reserveTarget is the buffer in seconds that ends reserve building and gates the
                // hardware-decoder retry.
                Double upperRate = 0.97;
                Double reserveTarget = 5.0;
                PlayerController sptline = ql.controller;
                PlaybackManager owner = sptline.getPlayer();
                TimeSource clock = ql.clock;
                Double renderRate = p.renderRate;
                Double fps = p.frameRate;
                Long cacheSpeed = p.cacheSpeed;
                DurationValue bufferDuration = p.bufferDuration;
                Double bufferSeconds;
                if (bufferDuration != null) {
                    // The buffer is converted through whole milliseconds, so 2 500 ms gives 2.5 s.
                    // A missing duration leaves bufferSeconds null, which disables the
                    // buffer-based checks below.
                    bufferSeconds = DurationValue.inWholeMilliseconds(bufferDuration.rawValue) / 1000.0;
                } else {
                    bufferSeconds = null;
                }
                Double vrate = p.deliveryRate;
                Double lowerRate = 0.9;
                Instant beurteilung = ql.pendingStartTime;

                // After a quality descent, check whether the delivery rate has recovered.
                descendCheck: {
                    // Runs only while a descent start time is pending and at least 60 s have
                    // passed since it.
                    if (beurteilung == null) {
                        break descendCheck;
                    }
                    double secondsBetween = QualityLadder.secondsBetween(beurteilung, (Instant) clock.now());
                    if (secondsBetween < 60.0) {
                        break descendCheck;
                    }
                    if (vrate != null) {
                        // Above 0.97 the descent counts as helped and the pending time is cleared,
                        // so this judgement happens once.
                        if (vrate > 0.97) {
                            ql.pendingStartTime = null;
                            ql.emitEvent("quality-descend-helped",
                                    String.format(Locale.ROOT,
                                            "%s nach %.0f s: Lieferrate %.2f\u00d7 \u00fcber %.2f \u2014 die Stufe passt durch die Scheibe, bleiben (S20a)",
                                            Arrays.copyOf(new Object[]{ql.currentEndpointId, Double.valueOf(secondsBetween), vrate, upperRate}, 4)),
                                    vrate);
                        } else {
                            // A rate from 0.9 to 0.97 (for example 0.93) keeps the pending time,
                            // so this branch runs again on later samples and reports "stay" on
                            // each one once 120 s have passed. NaN also lands here, because it is
                            // neither above 0.97 nor below 0.9.
                            if (!(vrate < 0.9)) {
                                if (secondsBetween >= 120.0) {
                                    ql.reportSwitchOutcome(String.format(Locale.ROOT,
                                            "Lieferrate %.2f\u00d7 zwischen %.2f und %.2f \u2014 bleiben",
                                            Arrays.copyOf(new Object[]{vrate, lowerRate, upperRate}, 3)));
                                }
                                break descendCheck;
                            }
                            // Below 0.9 (for example 0.85) the slow delivery is blamed on the
                            // server, not the quality level. Unless no endpoint is active, that
                            // channel and family are blocked from further descent for 600 000 ms
                            // (the 10 minutes named in the message). The reserve is then adjusted
                            // with weight 8.0, emergencyDescended is set and the endpoint is
                            // removed from the controller queue.
                            ql.pendingStartTime = null;
                            Channel drunter = ql.activeEndpoint;
                            if (drunter != null) {
                                Map marks = ql.pendingDescendMarks;
                                String id = drunter.channelId;
                                // The block key is channelId, "|" and familyKey, with a null
                                // channel id written as an empty segment.
                                String markKey = Helpers.concatThree(id == null ? "" : id, "|", drunter.familyKey());
                                Instant now = (Instant) clock.now();
                                marks.put(markKey, now.plusMillis(600000L));
                                ql.emitEvent("quality-descend-reverted",
                                        String.format(Locale.ROOT,
                                                "%s nach %.0f s: Lieferrate %.2f\u00d7 unter %.2f \u2014 der Server ist es, nicht die Stufe; zur\u00fcck auf %s, kein weiterer Abstieg auf diesem Kanal f\u00fcr %.0f min (S20)",
                                                Arrays.copyOf(new Object[]{ql.currentEndpointId, Double.valueOf(secondsBetween), vrate, lowerRate, ql.currentSourceId, Double.valueOf(10.0)}, 6)),
                                        vrate);
                                ql.adjustReserve(new Hint(ql.getString(2131689857, ql.currentSourceId, ql.currentEndpointId, vrate), null, null, null, 56), 8.0);
                                ql.reportDescendResult("R\u00fcckweg nach Nachpr\u00fcfung");
                                ql.emergencyDescended = true;
                                sptline.removeFromQueue(drunter);
                            }
                        }
                    } else if (secondsBetween >= 120.0) {
                        ql.reportSwitchOutcome(String.format(Locale.ROOT,
                                "keine Lieferrate binnen %.0f s \u2014 bleiben",
                                Arrays.copyOf(new Object[]{Double.valueOf(secondsBetween)}, 1)));
                    }
                }

                Instant beurteilung3 = ql.lastBufferTime;
                if (beurteilung3 != null && bufferSeconds != null) {
                    // Measured against the wall clock, Instant.now(), not the ladder clock used
                    // above.
                    double waited = Duration.between(beurteilung3, Instant.now()).toMillis() / 1000.0;
                    // A missing cache speed counts as 0. Delivery is judged missing when the speed
                    // is under 10240 B/s and the buffer is under 0.5 s. Otherwise (for example 20
                    // 000 B/s, or a 1 s buffer) delivery is confirmed and the check ends for good.
                    if ((cacheSpeed != null ? cacheSpeed.longValue() : 0L) < 10240L && !(bufferSeconds >= 0.5)) {
                        // A stall is reported only after more than 8 s, for example 9 s at 4 000
                        // B/s with 0.2 s buffered. Clearing lastBufferTime makes the report happen
                        // once.
                        if (waited > 8.0 && !ql.deliveryConfirmed) {
                            ql.lastBufferTime = null;
                            QualityLadder.reportStartupStall(ql,
                                    String.format("erster Frame da, aber %.0f s ohne Lieferung (cache-speed %d B/s, Puffer %.1f s)",
                                            Arrays.copyOf(new Object[]{Double.valueOf(waited),
                                                    Long.valueOf(cacheSpeed != null ? cacheSpeed.longValue() : 0L), bufferSeconds}, 3)),
                                    (double) (cacheSpeed != null ? cacheSpeed.longValue() : 0L));
                        }
                    } else {
                        ql.deliveryConfirmed = true;
                        ql.lastBufferTime = null;
                    }
                }

                // A low buffer without visible disturbance for 30 s is logged, at most every 300 s.
                if (owner.eventLog.getValue() instanceof PlayingStatus && bufferSeconds != null && bufferSeconds < 3.0) {
                    // lastCheckTime marks the start of the current low-buffer streak. A sample
                    // that is not playing, has an unknown buffer or has 3 s or more ends the
                    // streak.
                    Instant lowSince = ql.lastCheckTime;
                    if (lowSince != null) {
                        if (Duration.between(lowSince, Instant.now()).toMillis() >= 30000L) {
                            // The streak restarts after each 30 s window, and deadline holds the
                            // time of the last logged event, which enforces the 300 s spacing.
                            ql.lastCheckTime = null;
                            Instant fix2 = ql.deadline;
                            if (fix2 == null || Duration.between(fix2, Instant.now()).getSeconds() >= 300L) {
                                ql.deadline = Instant.now();
                                ql.emitEvent("quality-descend-skipped",
                                        String.format(Locale.ROOT,
                                                "Puffer \u00fcber %.0f s unter %.0f s ohne sichtbare St\u00f6rung \u2014 kein Abstieg (Underruns 60 s: %d)",
                                                Arrays.copyOf(new Object[]{Double.valueOf(30.0), Double.valueOf(3.0),
                                                        Integer.valueOf(ql.countRecentAttempts())}, 3)),
                                        bufferSeconds);
                            }
                        }
                    } else {
                        ql.lastCheckTime = Instant.now();
                    }
                } else {
                    ql.lastCheckTime = null;
                }

                NamedColor k = QualityLadder.parseResolution(p);
                if (k != null) {
                    ql.currentResolution = k;
                    // Only a positive width and height enter the history. The parsed value is
                    // stored as current even when it is not positive.
                    if (((Number) k.first).intValue() > 0 && ((Number) k.second).intValue() > 0) {
                        Instant now = (Instant) clock.now();
                        Candidate hupe = (Candidate) ql.buffer.lastOrNull();
                        recordResolution: {
                            // A sample with the same resolution and the same fps as the newest
                            // entry (both null counts as equal) and less than 1 s after it is
                            // skipped, so repeated identical samples do not flood the history.
                            if (hupe != null && hupe.resolution.equals(k)) {
                                Double lastFps = hupe.fps;
                                if ((lastFps == null ? fps == null : fps != null && lastFps.doubleValue() == fps.doubleValue())
                                        && Duration.between(hupe.time, now).getSeconds() < 1L) {
                                    break recordResolution;
                                }
                            }
                            ql.buffer.addLast(new Candidate(now, k, fps));
                        }
                        // keep at most 120 s of resolution history, but never drop the last entry
                        while (true) {
                            kotlin.collections.ArrayDeque history = ql.buffer;
                            if (history.size() <= 1 || Duration.between(((Candidate) history.first()).time, now).getSeconds() <= 120L) {
                                break;
                            }
                            ql.buffer.removeFirst();
                        }
                    }
                }

                // When handleResolutionChange returns true, the hardware-decoder and reserve
                // checks are skipped for this sample, but the render rate below is still
                // published.
                if (!ql.handleResolutionChange(QualityLadder.parseResolution(p))) {
                    // Retrying hardware decoding needs a known buffer, a recorded fallback time
                    // and a hwdecFallbackEnd, playback in the PlayingStatus state, and at least 10
                    // s since hwdecFallbackEnd.
                    hwdecCheck: {
                        if (bufferSeconds == null) {
                            break hwdecCheck;
                        }
                        double bufferValue = bufferSeconds;
                        NamedColor resolution = QualityLadder.parseResolution(p);
                        Instant vermerk = ql.hwdecFallbackTime;
                        if (vermerk == null) {
                            break hwdecCheck;
                        }
                        Instant lastError = ql.hwdecFallbackEnd;
                        if (lastError == null || !(owner.eventLog.getValue() instanceof PlayingStatus)) {
                            break hwdecCheck;
                        }
                        Instant fix5 = (Instant) clock.now();
                        double cleanSeconds = QualityLadder.secondsBetween(lastError, fix5);
                        if (cleanSeconds < 10.0) {
                            break hwdecCheck;
                        }
                        double height;
                        if (resolution != null) {
                            // The smaller dimension counts as the height, so 3840×2160 gives 2160.
                            // An unparsable resolution gives 0, which never reaches the 2160
                            // threshold.
                            height = Math.min(((Number) resolution.first).intValue(), ((Number) resolution.second).intValue());
                        } else {
                            height = 0.0;
                        }
                        // Entries older than 10 s are dropped first, so the summed second
                        // components cover a 10 s window. For example, a sum of 60 gives 6
                        // drops/s, which exceeds the limit of 5.
                        Collections2.removeOlderThan(ql.frameDropHistory, new ByInstant(fix5.minusMillis(10000L), 8));
                        ArrayList kreuz = ql.frameDropHistory;
                        int sommer = 0;
                        int dropCount = kreuz.size();
                        for (int i = 0; i < dropCount; i++) {
                            sommer += ((Number) ((NamedColor) kreuz.get(i)).second).intValue();
                        }
                        double dropsPerSecond = sommer / 10.0;
                        boolean spsFallback = ql.spsPpsFallback;
                        // Software decoding counts as insufficient on the SPS/PPS fallback flag,
                        // at 2160 or more, or above 5 drops/s. Intervening also needs at least 5 s
                        // of buffer and 120 s since the last recovery.
                        boolean softwareInsufficient = spsFallback || height >= 2160.0 || dropsPerSecond > 5.0;
                        boolean bufferOk = bufferValue >= 5.0;
                        Instant lastRecovery = ql.lastHwdecRecovery;
                        Double sinceRecovery;
                        if (lastRecovery != null) {
                            sinceRecovery = QualityLadder.secondsBetween(lastRecovery, fix5);
                        } else {
                            sinceRecovery = null;
                        }
                        boolean budgetFree = sinceRecovery == null || sinceRecovery.doubleValue() >= 120.0;
                        boolean intervene = softwareInsufficient && bufferOk && budgetFree;
                        Instant lastObservation = ql.lastHwdecObservation;
                        // Observations are logged at most once per 60 s, but an intervention
                        // ignores this throttle.
                        if (!intervene && lastObservation != null && QualityLadder.secondsBetween(lastObservation, fix5) < 60.0) {
                            break hwdecCheck;
                        }
                        ql.lastHwdecObservation = fix5;
                        double sinceFallback = QualityLadder.secondsBetween(vermerk, fix5);
                        String softwareText = spsFallback
                                ? "R\u00fcckfall wegen fehlender SPS/PPS beim Start (S78) \u2014 Sets inzwischen da, Neuversuch der Hardware"
                                : softwareInsufficient ? "Software reicht nicht"
                                : "Software reicht (kein Eingriff unter 2160p ohne Drops)";
                        String bufferText = bufferOk ? "erf\u00fcllt" : "nicht erf\u00fcllt";
                        // Used only in the message. The two minutes match the 120 s budget check
                        // above.
                        Double budgetMinutes = 2.0;
                        String budgetText = budgetFree ? "frei"
                                : String.format(Locale.ROOT, "ersch\u00f6pft (letzter Eingriff vor %.0f s)",
                                        Arrays.copyOf(new Object[]{sinceRecovery}, 1));
                        // The order must match the 11 placeholders of the format string below.
                        Object[] os = {bufferSeconds, Double.valueOf(sinceFallback), Double.valueOf(cleanSeconds),
                                Double.valueOf(height), Double.valueOf(dropsPerSecond), softwareText, reserveTarget, bufferText,
                                budgetMinutes, budgetText,
                                intervene ? "hwdec wird neu gesetzt (kein Reload)" : "kein Eingriff, weiter Software"};
                        ql.emitEvent("hwdec-recovery-observed",
                                String.format(Locale.ROOT,
                                        "Puffer %.1f s, %.0f s seit R\u00fcckfall, %.0f s ohne Decoder-Fehler \u2014 Aufl\u00f6sung %.0fp, Drops %.1f/s: %s; Puffer \u2265 %.0f s: %s; Budget (1 je %.0f min): %s \u2014 %s",
                                        Arrays.copyOf(os, 11)),
                                bufferSeconds);
                        // Even an intended intervention needs AppUtils.decide to allow
                        // HWDEC_RECOVERY at this instant. Only then is the recovery time recorded,
                        // which starts the budget before the task is launched.
                        if (!intervene || !AppUtils.decide(DecisionInputs.HWDEC_RECOVERY, fix5).allowed) {
                            break hwdecCheck;
                        }
                        ql.lastHwdecRecovery = fix5;
                        Coroutines.launch(ql.scope, null, null, new HwdecRecoveryTask(ql, null, 1), 3);
                    }
                    ReserveStateBase reserve = ql.reserveState;
                    // Reserve building ends once the buffer reaches 5 s. The state returns to
                    // idle, playback speed goes back to 1.0, the gain since the start buffer is
                    // logged and a reserve of 5.0 is scheduled.
                    if (reserve instanceof Buffering) {
                        if (bufferSeconds != null && bufferSeconds >= 5.0) {
                            ql.reserveState = q3;
                            sptline.setSpeed(1.0);
                            Buffering building = (Buffering) reserve;
                            double x0 = building.startBuffer;
                            // Wall-clock duration, unlike the ReserveWait timeout below, which
                            // uses the ladder clock.
                            double took = Duration.between(building.since, Instant.now()).toMillis() / 1000.0;
                            ql.emitEvent("reserve-build",
                                    String.format("Reserve aufgebaut: %.1f s \u2192 %.1f s in %.0f s bei %.2f\u00d7",
                                            Arrays.copyOf(new Object[]{Double.valueOf(x0), bufferSeconds, Double.valueOf(took), upperRate}, 4)),
                                    bufferSeconds - x0);
                            ql.scheduleReserve(reserveTarget);
                        }
                    } else if (reserve instanceof ReserveWait) {
                        if (bufferSeconds != null) {
                            ql.reserveProgress.update(null, new NamedColor(bufferSeconds, ((ReserveWait) reserve).target));
                        }
                        ReserveWait mitte = (ReserveWait) reserve;
                        // The timeout is truncated to whole milliseconds by the long cast, so 7.5
                        // s gives 7500. A buffer at or above the target wins over the timeout.
                        boolean timedOut = Duration.between(mitte.since, (Temporal) clock.now()).toMillis() > (long) (mitte.timeoutSeconds * 1000.0);
                        if (bufferSeconds != null && bufferSeconds >= mitte.target) {
                            ql.finishReserveWait(mitte, bufferSeconds, false);
                        } else if (timedOut) {
                            // On timeout with an unknown buffer, 0.0 is passed as the reached
                            // buffer.
                            ql.finishReserveWait(mitte, bufferSeconds != null ? bufferSeconds.doubleValue() : 0.0, true);
                        }
                    } else if (!Objects2.equal(reserve, q3)) {
                        Preconditions3.fail();
                        return null;
                    }
                }
                // The render rate goes to both the flow and the state, including null when the
                // sample had none.
                pl.renderRateFlow.setValue(renderRate);
                pl.renderRateState.setValue(renderRate);
                return UnitValue.INSTANCE;
            }
            case 7:{
                // Unboxing a null value throws NullPointerException here and in the default
                // branch.
                final boolean aktiv=(Boolean)value;
                this.player.logUiToggle ("ui-overlay", "controls", aktiv);
                return UnitValue.INSTANCE;
            }
            default:{
                final boolean sichtbar=(Boolean)value;
                this.player.logUiToggle ("ui-overlay", "channel-list", sichtbar);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Both fields are fixed at construction, and caseIndex alone decides which branch of apply
     * runs.
     */
    public final int caseIndex;
    public final PlaybackManager player;
}
