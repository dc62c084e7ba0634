package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import kotlin.text.StringsKt;

public final class LadderPlanner {
    public static final VideoQualityUtils Companion = new VideoQualityUtils();
    /**
     * Seconds to wait before a return attempt, indexed by attempt number; planAttempt clamps the
     * index to the last entry, so attempt 0 waits 120 s and attempt 3 or any later one waits 1200
     * s.
     */
    public static final List retryIntervals;
    /**
     * Wait seconds for the REPORT step, indexed by reportCount and clamped the same way in
     * planNextStep and reportStatus: the first report waits 30 s, the fourth and every later one
     * 300 s.
     */
    public static final List reportDelays;
    public static final RegexPattern transportErrorPattern;
    public static final RegexPattern connectDelayPattern;
    public static final RegexPattern rateAfterPattern;
    public static final RegexPattern bufferTimePattern;
    public static final RegexPattern medianBufferPattern;
    public static final RegexPattern deliveryRatePattern;
    /**
     * Matches the buffer level in a telemetry line, such as "puffer=7.5 s"; group 1 becomes
     * bufferSeconds and a new entry in samples.
     */
    public static final RegexPattern bufferSecondsPattern;
    /**
     * Delivery rate as a multiple of real time; the leading space keeps the match from starting
     * inside a longer key that ends in "rate=", such as bitrate=.
     */
    public static final RegexPattern rateValuePattern;
    public static final RegexPattern uplinkPattern;
    /**
     * Signed buffer trend in seconds per second; a leading plus or minus is allowed, so
     * "trend=-0.12 s/s" reads as -0.12.
     */
    public static final RegexPattern trendPattern;
    public static final RegexPattern bufferLevelPattern;
    /**
     * Stream bitrate in kbit/s; observeTelemetry multiplies it by 1000 before storing it in
     * throughputFactor.
     */
    public static final RegexPattern bitratePattern;
    /**
     * Picture size as width x height; only group 2, the height, is read, and it feeds videoHeight
     * and the picture instant of a step.
     */
    public static final RegexPattern resolutionPattern;
    public static final RegexPattern rebuildCountPattern;
    public boolean tentative;
    /**
     * Set by every telemetry line containing " UNDERRUN" and cleared only by reset; once armed,
     * evaluateMarks also enters mark 3 after the buffer has stayed below 2 s for 15 s without a
     * new underrun line.
     */
    public boolean underrunArmed;
    /**
     * Start of the current stretch with a buffer below 2 s; it is kept while each new reading
     * stays below 2 s and cleared by the first reading at or above it.
     */
    public Instant mark3Since;
    /**
     * True from a telemetry line with " UNDERRUN" until enterMark or reset clears it; a later line
     * without the marker leaves it set and only clears underrunStart.
     */
    public boolean underrun;
    /**
     * Instant of the first line of an unbroken run of UNDERRUN lines; any line without the marker
     * sets it back to null, so evaluateMarks sees an underrun older than 1 s only while the run
     * lasts.
     */
    public Instant underrunStart;
    public Instant lastAttemptEnd;
    /**
     * Read by isRefreshSettling: when set and lastRefreshAt is at or after it, the refresh counts
     * as settling regardless of the 60 s window.
     */
    public Instant refreshLockUntil;
    /**
     * Verdict of the last REFRESH step that did not work (NoEffect, Superseded or Declined); while
     * set, evaluateMarks does not enter mark 1 again and the mark-2 reason cites it.
     */
    public StepVerdict refreshOutcome;
    /**
     * Instant the last REFRESH step was scheduled; describeReceiver and isRefreshSettling use it
     * to keep refreshes at least 60 s apart.
     */
    public Instant lastRefreshAt;
    /**
     * Earliest instant evaluateMarks may consider mark 2 again; it is set 5 s ahead when no mark-2
     * step was possible, and null means no wait.
     */
    public Instant nextCheckAt;
    /**
     * Instant of the last Info emitted by observeBuffer; further observations are dropped until 60
     * s have passed since it.
     */
    public Instant lastHintAt;
    /**
     * Set when a hard endpoint switch without a receiver starts; from then on the ENDPOINT return
     * attempt is blocked for the rest of the session.
     */
    public boolean hardSwitchTried;
    /**
     * Start of the settling window read by isSettling; finishAttempt sets it in both outcomes when
     * a return attempt ends.
     */
    public Instant settleSince;
    public Instant recoverySince;
    /**
     * When it is at or after settleSince, isSettling measures a shorter 5 s window from this
     * instant instead of 30 s from settleSince.
     */
    public Instant refreshSettleAt;
    /**
     * End of a push phase; describePushEnd reports a block while fewer than 30 s have passed since
     * it.
     */
    public Instant pushEndAt;
    /**
     * Delivery rate measured after a refresh; below 0.97 it lets evaluateState judge a REFRESH as
     * without effect before its deadline.
     */
    public Double refreshRate;
    /**
     * Connect time in seconds taken from a status text by parseConnectDelay; the estimate of a
     * return attempt's length uses 3 s while it is null.
     */
    public Double connectSeconds;
    /**
     * Instant of the last telemetry line that carried a rate; the mark and observation checks
     * treat a sample older than 10 s as stale, and describeRateHold and describeTrend need it
     * newer than their start instant.
     */
    public Instant rateSampleAt;
    /**
     * Changes several rules at once: isSettling uses a 12 s window, isDraining and
     * describeBufferRate look only at bufferTrend, and describeReceiver and the ordinal-6 step
     * treat the channel as having no receiver.
     */
    public boolean envelopeMode;
    /**
     * Together with cooldownEnd it gates canAct: no mark entry or jump is allowed before either
     * instant.
     */
    public Instant hintCooldownEnd;
    public Instant cooldownEnd;
    /**
     * First and last receiver finding since the last reconnect, with their count; describeDeadLink
     * reports a dead line while the last one is at most 20 s old, and markReconnect clears all
     * three.
     */
    public Instant firstFindingAt;
    public Instant lastFindingAt;
    public int findingCount;
    /**
     * Instant the line came back, set by markReconnect; cases 0 and 8 of evaluateState count it
     * only when it is not before the pending step's start.
     */
    public Instant reconnectAt;
    /**
     * While set, describeReceiver reports the receiver as listening, and an expired report hands
     * over to the AFTER_REPORT steps instead of going idle.
     */
    public Instant listenerActiveSince;
    /**
     * Set by reportStatus after the REPORT step is scheduled and cleared with the other per-step
     * fields; the report case of evaluateState then accepts a reconnect at once.
     */
    public boolean listening;
    /**
     * Instant of the first enterMark since reset; later mark entries keep it.
     */
    public Instant startedAt;
    public Integer videoHeight;
    /**
     * Reason given with the last mark entry; planNextStep uses it when it is called without a
     * reason.
     */
    public String lastReason;
    public Instant lastBackoffAt;
    /**
     * Mark the ladder is currently working through, or null when none is active; planNextStep
     * returns no events while it is null.
     */
    public MarkLevel currentMark;
    /**
     * Buffer seconds when the current step was scheduled; a later reading at least 2 s higher
     * counts as recovery for describeRateHold and for the early REFRESH verdict.
     */
    public Double bufferAtStart;
    /**
     * Set by enterJump and cleared by the next scheduleStep; while set, planNextStep skips the
     * dead-line routing and stepBlockReason lifts the HLS-receiver condition of the
     * alternate-endpoint step.
     */
    public boolean jumpPending;
    /**
     * First instant since the step was scheduled at which telemetry showed a picture height; the
     * picture-based verdicts in evaluateState count their waits from it.
     */
    public Instant lastPictureAt;
    /**
     * While true, canAct refuses every mark entry and jump, and a due return attempt is dropped.
     */
    public boolean suspended;
    /**
     * Reason from onStepResult when the step did not work; evaluateState turns it into a NoEffect
     * verdict unless a supersede reason is also present.
     */
    public String refusalReason;
    /**
     * Set when a DESCEND step is scheduled, so stepBlockReason allows one descent per session; a
     * return attempt for DESCEND that ends with result ordinal 0 clears it again.
     */
    public boolean descended;
    /**
     * Reason from onStepSuperseded; it takes precedence over refusalReason and retryReason when
     * evaluateState judges the pending step.
     */
    public String supersedeReason;
    /**
     * Whether the last DESCEND was scheduled at mark 3; such a descent gets no return attempt
     * after it worked and is judged like the other picture-based steps instead of being ended as
     * no effect once its wait has passed.
     */
    public boolean descendAtMark3;
    /**
     * Reason from onStepResult when the step worked; evaluateState turns it into an AlreadyDone
     * verdict unless a supersede or refusal reason is also present.
     */
    public String retryReason;
    /**
     * Number of REPORT steps scheduled since reset; it selects the report delay and is carried in
     * RetryPending.
     */
    public int reportCount;
    public boolean retryFlag;
    /**
     * Latest delivery rate as a multiple of real time; secondsUntilEmpty reads 1 − rate as the
     * drain, so 0.8 means the buffer loses 0.2 s per second.
     */
    public Double rate;
    /**
     * Start of the current wait for a buffer reading while frozen; checkUnmeasuredWait sets it on
     * the first frozen call and clears it once the buffer counts again.
     */
    public Instant waitSince;
    /**
     * Latest buffer reading in seconds; null until the first telemetry line with a puffer= value.
     */
    public Double bufferSeconds;
    /**
     * Return attempt waiting for nextAttemptAt; evaluateState starts, defers or drops it while the
     * ladder is idle or settling.
     */
    public ReturnTarget pendingAttempt;
    /**
     * While true the buffer value does not count: checks that need a measured buffer treat it as
     * unknown, and canAct refuses unless forced.
     */
    public boolean frozen;
    /**
     * Instant the pending return attempt is due; it is deferred by 30 s whenever the buffer is too
     * low, unknown or still settling.
     */
    public Instant nextAttemptAt;
    /**
     * Latest buffer trend in seconds of buffer per second; a negative value means the buffer
     * shrinks, and below −0.05 it counts as draining.
     */
    public Double bufferTrend;
    /**
     * Zero-based number of the current return attempt; finishAttempt adds one to pick the next
     * interval.
     */
    public int attemptIndex;
    /**
     * Buffer target B; targetSeconds falls back to bufferTargetFallback and then to 25 s.
     */
    public Double bufferTarget;
    public Double bufferTargetFallback;
    /**
     * Push time in seconds for the estimate of a return attempt's length; 8 s is used while it is
     * null.
     */
    public Double latencyHint;
    /**
     * Stream bitrate in bit/s, the telemetry's kbit/s value times 1000; checkBitrateFit and the
     * descent snapshot read it.
     */
    public Double throughputFactor;
    /**
     * Instant the rate first fell below 0.9 in the current low stretch; checkBitrateFit needs 30 s
     * of it before a descent.
     */
    public Instant lowRateSince;
    /**
     * Instant the rate first reached 0.97 in the current high stretch; describeRateHold counts a
     * step as working after 5 s of it.
     */
    public Instant nearFullSince;
    /**
     * Rate copied by trackBufferRate; in FULL mode effectiveRate prefers it, and there it is only
     * updated while the ladder is idle.
     */
    public Double fullRate;
    public Instant trendSetAt;
    /**
     * Idle, Pending (a step runs until its deadline), Switching (a return attempt runs) or
     * Settling (after a step worked or an attempt ended without coming back); evaluateState
     * branches on it.
     */
    public LadderState state;
    /**
     * Channel facts read here: receiver presence, alternate endpoint, receiver on HLS, sibling,
     * lower and current variant; reset keeps it.
     */
    public ChannelConfig config;
    /**
     * GENTLE only reports what marks 1 and 2 would do, FULL switches effectiveRate and
     * trackBufferRate to the fullRate snapshot; reset keeps the mode.
     */
    public LadderMode mode;
    /**
     * Step → latest StepVerdict in this session, kept in insertion order.
     */
    public final LinkedHashMap decisions;
    /**
     * Steps the ladder may not run until reset; stepBlockReason reports them before anything else,
     * and a due return attempt for one of them is dropped.
     */
    public final LinkedHashSet rejectedSteps;
    /**
     * Buffer readings with their instants, oldest first and capped at 120; the drop and draining
     * checks look back 8 and 25 s into it.
     */
    public final ArrayList samples;
    /**
     * Last emission instant per emitOnce key, so each kind of mark message repeats at most once
     * per 60 s.
     */
    public final HashMap lastEmittedAt;
    public final ArrayList pendingEvents;
    /**
     * Known bitrate per variant label, in the unit of throughputFactor; checkBitrateFit prefers it
     * over an estimate from nominal rates.
     */
    public final HashMap variantBitrates;
    /**
     * Label of the current variant per step, stored when a step with a return is scheduled;
     * planAttempt uses it to name the target of the return.
     */
    public final HashMap stepLabels;

    static {
        // With four entries in each list, the clamped lookups reach the last value from index 3
        // on.
        retryIntervals = ListFactory.listOf(new Double[]{120.0, 300.0, 600.0, 1200.0});
        reportDelays = ListFactory.listOf(new Double[]{30.0, 60.0, 120.0, 300.0});
        transportErrorPattern = new RegexPattern("transport-error\\((-?\\d+)\\)");
        connectDelayPattern = new RegexPattern("Anschluss nach (\\d+(?:\\.\\d+)?) s");
        rateAfterPattern = new RegexPattern("danach (\\d+(?:\\.\\d+)?)\u00d7");
        bufferTimePattern = new RegexPattern("^(\\d+(?:\\.\\d+)?) s in (\\d+(?:\\.\\d+)?) s");
        medianBufferPattern = new RegexPattern("Median B (\\d+(?:\\.\\d+)?) s");
        deliveryRatePattern = new RegexPattern("Lieferrate (\\d+(?:\\.\\d+)?)\u00d7 Echtzeit");
        bufferSecondsPattern = new RegexPattern("puffer=(\\d+(?:\\.\\d+)?) s");
        rateValuePattern = new RegexPattern(" rate=(\\d+(?:\\.\\d+)?)\u00d7");
        uplinkPattern = new RegexPattern("up=(\\d+(?:\\.\\d+)?) kbit/s/(\\d+(?:\\.\\d+)?)\u00d7");
        trendPattern = new RegexPattern("trend=([+-]?\\d+(?:\\.\\d+)?) s/s");
        bufferLevelPattern = new RegexPattern(" B=(\\d+(?:\\.\\d+)?) s");
        bitratePattern = new RegexPattern("bitrate=(\\d+(?:\\.\\d+)?) kbit/s");
        resolutionPattern = new RegexPattern("aufl\u00f6sung=(\\d+)x(\\d+)");
        rebuildCountPattern = new RegexPattern("(\\d+) Neuaufbauten");
    }

    /**
     * Starts idle in DEFAULT mode with a channel config built from fixed defaults; reset later
     * returns most fields to these values but keeps config, mode, fullRate and descendBitrate.
     */
    public LadderPlanner() {
        ChannelConfig channelConfig = new ChannelConfig(true, false, false, null, null, null);
        LadderMode defaultMode = LadderMode.DEFAULT;
        this.state = LadderIdle.INSTANCE;
        this.config = channelConfig;
        this.mode = defaultMode;
        this.decisions = new LinkedHashMap<>();
        this.rejectedSteps = new LinkedHashSet<>();
        this.samples = new ArrayList<>();
        this.lastEmittedAt = new HashMap<>();
        this.pendingEvents = new ArrayList<>();
        this.variantBitrates = new HashMap<>();
        this.stepLabels = new HashMap<>();
    }

    /**
     * Gate for mark entries and jumps: not suspended, neither cooldown running (an instant equal
     * to the end already counts as passed) and not frozen unless force is set. Example: frozen
     * with force false gives false, and the same with force true gives true if nothing else
     * blocks.
     */
    public final boolean canAct(Instant instant, boolean force) {
        if (!suspended) {
            Instant cooldown = cooldownEnd;
            if (cooldown == null || !instant.isBefore(cooldown)) {
                Instant hintCooldown = hintCooldownEnd;
                if ((hintCooldown == null || !instant.isBefore(hintCooldown)) && (!frozen || force)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the seconds after "Anschluss nach" in a status text as connectSeconds; without a match
     * or a parsable number the previous value stays.
     */
    public final void parseConnectDelay(String text) {
        PatternMatch match = RegexPattern.find(connectDelayPattern, text);
        if (match != null) {
            String value = (String) ((MatchGroups) match.groupValues()).get(1);
            if (value != null) {
                Number number = StringsKt.toDoubleOrNull(value);
                if (number != null) {
                    connectSeconds = number.doubleValue();
                }
            }
        }
    }

    /**
     * Wraps a receiver finding in an observation text with the buffer level and the three marks
     * and passes it to observeBuffer, so it shares the 60 s hint limit. With B = 25 s the marks
     * read 12.5 / 8.3 / 2 s. It does not count the finding; recordFinding does that.
     */
    public final List reportFinding(String finding, Instant instant) {
        String level = describeBufferLevel();
        String half = DecimalText.format(halfTarget(), 1);
        String third = DecimalText.format(targetSeconds() / 3.0, 1);
        String floor = DecimalText.format(2.0, 0);
        String target = DecimalText.format(targetSeconds(), 1);
        StringBuilder builder = TextConcat.builderOf("Befund ", finding,
                " \u2014 Beobachtung, keine Stufe: die Leiter handelt nur nach dem Vorrat (", level, "; Marken ");
        TextConcat.appendAll(builder, half, " / ", third, " / ");
        return observeBuffer(StringJoining.appendAndBuild4(builder, floor, " s bei B ", target, " s)"), instant);
    }

    /**
     * Starts a new finding count: with the findings cleared describeDeadLink returns null until
     * recordFinding is called again, and the stored reconnect instant lets a pending step that
     * started before it be judged by the line's recovery.
     */
    public final void markReconnect(Instant reconnectAt) {
        this.reconnectAt = reconnectAt;
        this.firstFindingAt = null;
        this.lastFindingAt = null;
        this.findingCount = 0;
        this.listenerActiveSince = null;
    }

    /**
     * Counts a finding and stretches the dead-line window: the first finding instant is kept, the
     * last one moves to this call.
     */
    public final void recordFinding(Instant instant) {
        findingCount++;
        lastFindingAt = instant;
        Instant first = firstFindingAt;
        firstFindingAt = first != null ? first : instant;
    }

    /**
     * Updates fullRate and the low-rate and near-full clocks from the latest rate. During settling
     * only nearFullSince is cleared, so a near-full stretch starts again after it. In FULL mode it
     * runs only when forced, which keeps the values from before a step. Example: rates 0.85 then
     * 0.80 keep the first instant in lowRateSince; a later 0.97 clears it and starts
     * nearFullSince.
     */
    public final void trackBufferRate(Instant now, boolean force) {
        if (isSettling(now)) {
            this.nearFullSince = null;
            return;
        }
        if (mode != LadderMode.FULL || force) {
            Double rate = this.rate;
            if (rate != null) {
                double value = rate;
                fullRate = rate;
                Instant low;
                if (value < 0.9) {
                    low = this.lowRateSince;
                    if (low == null) {
                        low = now;
                    }
                } else {
                    low = null;
                }
                this.lowRateSince = low;
                Instant nearFull;
                if (value >= 0.97) {
                    nearFull = this.nearFullSince;
                    if (nearFull == null) {
                        nearFull = now;
                    }
                } else {
                    nearFull = null;
                }
                this.nearFullSince = nearFull;
            }
        }
    }

    /**
     * Accepts a step result only for the step that is pending; for any other state or step it
     * returns no events. The reason is stored and evaluateState runs at once, so the verdict
     * (AlreadyDone when worked, NoEffect otherwise) and the next planning come back in the same
     * call.
     */
    public final List onStepResult(EventType step, boolean worked, String reason, Instant instant) {
        LadderState current = this.state;
        Pending pending;
        if (current instanceof Pending) {
            pending = (Pending) current;
        } else {
            pending = null;
        }
        if (pending == null || pending.step != step) {
            return EmptyEventList.INSTANCE;
        }
        if (worked) {
            this.retryReason = reason;
        } else {
            refusalReason = reason;
        }
        return evaluateState(instant);
    }

    /**
     * Same gate as onStepResult; the stored supersede reason wins over any result reason, so
     * evaluateState records Superseded for the pending step.
     */
    public final List onStepSuperseded(EventType step, String reason, Instant instant) {
        LadderState current = this.state;
        Pending pending;
        if (current instanceof Pending) {
            pending = (Pending) current;
        } else {
            pending = null;
        }
        if (pending == null || pending.step != step) {
            return EmptyEventList.INSTANCE;
        }
        this.supersedeReason = reason;
        if (step == EventType.REFRESH) {
            StringsKt.contains(reason, "Fall (a)", false);
        }
        return evaluateState(instant);
    }

    /**
     * Returns a block text while fewer than 30 s have passed since pushEndAt; with no push end or
     * 30 s or more since it, it returns null.
     */
    public final String describePushEnd(Instant instant) {
        Instant pushEnd = pushEndAt;
        if (pushEnd != null) {
            double elapsed = Times.secondsBetween(instant, pushEnd);
            if (!(elapsed >= 30.0)) {
                return TextConcat.concat5("Schub-Ende vor ", DecimalText.format(elapsed, 0), " s (< ",
                        DecimalText.format(30.0, 0), " s)");
            }
        }
        return null;
    }

    /**
     * Returns why the receiver-based step may not run now, or null when it may. With a receiver
     * and outside envelope mode the checks run in order: a listening receiver, the 30 s after a
     * push end, then at most one refresh per 60 s since lastRefreshAt. Example: a last refresh 42
     * s ago gives a block citing 42 s; 60 s ago gives null.
     */
    public final String describeReceiver(Instant instant) {
        if (config.hasReceiver && !envelopeMode) {
            if (listenerActiveSince != null) {
                return "Empf\u00e4nger horcht (S61) \u2014 er schliesst selbst an";
            }
            String pushEnd = describePushEnd(instant);
            if (pushEnd != null) {
                return TextConcat.concat3("nie in den 30 s nach Schub-Ende (", pushEnd, ")");
            }
            Instant lastRefresh = lastRefreshAt;
            if (lastRefresh != null && Times.secondsBetween(instant, lastRefresh) < 60.0) {
                return TextConcat.concat5("h\u00f6chstens einmal je ", DecimalText.format(60.0, 0), " s (letzte vor ",
                        DecimalText.format(Times.secondsBetween(instant, lastRefresh), 0), " s)");
            }
            return null;
        }
        return "kein Empf\u00e4nger (direkter Pfad)";
    }

    /**
     * True while a refresh is still settling: when a lock instant is set and the last refresh is
     * at or after it, independent of the current instant; otherwise while fewer than 60 s have
     * passed since the last refresh. No refresh yet gives false.
     */
    public final boolean isRefreshSettling(Instant instant) {
        Instant lastRefresh = lastRefreshAt;
        if (lastRefresh == null) {
            return false;
        }
        Instant lock = refreshLockUntil;
        if (lock != null && !lastRefresh.isBefore(lock)) {
            return true;
        }
        return Times.secondsBetween(instant, lastRefresh) < 60.0;
    }

    /**
     * Returns the session to idle: verdicts, rejected steps, marks, measurements, clocks and the
     * pending return attempt are dropped; config and mode stay.
     */
    public final void reset() {
        state = LadderIdle.INSTANCE;
        decisions.clear();
        rejectedSteps.clear();
        startedAt = null;
        lastReason = null;
        currentMark = null;
        jumpPending = false;
        suspended = false;
        descended = false;
        descendAtMark3 = false;
        reportCount = 0;
        rate = null;
        bufferSeconds = null;
        frozen = false;
        bufferTrend = null;
        bufferTarget = null;
        bufferTargetFallback = null;
        latencyHint = null;
        throughputFactor = null;
        lowRateSince = null;
        nearFullSince = null;
        samples.clear();
        trendSetAt = null;
        tentative = false;
        underrunArmed = false;
        mark3Since = null;
        underrun = false;
        underrunStart = null;
        lastAttemptEnd = null;
        refreshLockUntil = null;
        refreshOutcome = null;
        lastRefreshAt = null;
        nextCheckAt = null;
        lastHintAt = null;
        lastEmittedAt.clear();
        hardSwitchTried = false;
        settleSince = null;
        recoverySince = null;
        refreshSettleAt = null;
        pushEndAt = null;
        refreshRate = null;
        connectSeconds = null;
        rateSampleAt = null;
        envelopeMode = false;
        pendingEvents.clear();
        hintCooldownEnd = null;
        cooldownEnd = null;
        firstFindingAt = null;
        lastFindingAt = null;
        findingCount = 0;
        reconnectAt = null;
        listenerActiveSince = null;
        listening = false;
        variantBitrates.clear();
        videoHeight = null;
        lastBackoffAt = null;
        clearStepState();
        pendingAttempt = null;
        nextAttemptAt = null;
        attemptIndex = 0;
        stepLabels.clear();
    }

    /**
     * Schedules the next return attempt for a step that worked and emits AttemptPlanned with a
     * one-based attempt number. The target label is ".ts" for ordinal 3, the label stored at
     * scheduling (else the current variant label, else a fixed text) for ordinals 4 and 5, and the
     * step's shortLabel otherwise. Example: attempt 1 waits 300 s and is announced as attempt 2.
     */
    public final List planAttempt(EventType step, Instant instant, int attempt) {
        int ordinal = step.ordinal();
        String label;
        if (ordinal != 3) {
            String variantName = null;
            HashMap labels = this.stepLabels;
            if (ordinal != 4) {
                if (ordinal != 5) {
                    label = step.shortLabel;
                } else {
                    label = (String) labels.get(step);
                    if (label == null) {
                        QualityVariant current = config.currentVariant;
                        if (current != null) {
                            variantName = current.label;
                        }
                        if (variantName == null) {
                            label = "h\u00f6here Stufe";
                        } else {
                            label = variantName;
                        }
                    }
                }
            } else {
                label = (String) labels.get(step);
                if (label == null) {
                    QualityVariant current = config.currentVariant;
                    if (current != null) {
                        variantName = current.label;
                    }
                    if (variantName == null) {
                        label = "Original-Variante";
                    } else {
                        label = variantName;
                    }
                }
            }
        } else {
            label = ".ts";
        }
        ReturnTarget target = new ReturnTarget(step, label);
        List intervals = LadderPlanner.retryIntervals;
        // Clamped index: attempt 6 reads index 3, so the delay never grows past the last interval.
        double delay = ((Number) intervals.get(Math.min(attempt, intervals.size() - 1))).doubleValue();
        pendingAttempt = target;
        this.attemptIndex = attempt;
        nextAttemptAt = Times.plusSeconds(delay, instant);
        return ListFactory.singleton(new AttemptPlanned(target, delay, attempt + 1));
    }

    /**
     * Enters a mark and emits a Status, then either the mark's first step directly, flagged and
     * with the step's own wait (fromMechanism, as enterJump passes it), or whatever planNextStep
     * picks from the start of the mark. startedAt keeps the first entry; lastReason and
     * currentMark are replaced.
     */
    public final ArrayList enterMark(MarkLevel mark, String reason, Instant instant, boolean fromMechanism) {
        Instant started = this.startedAt;
        this.startedAt = started == null ? instant : started;
        this.lastReason = reason;
        this.currentMark = mark;
        MarkLevel mark3 = MarkLevel.MARK3;
        if (mark == mark3) {
            boolean wasUnderrun = underrun;
        }
        // Clearing the flag means a further mark-3 entry needs another UNDERRUN line or the 15 s
        // low-buffer path.
        underrun = false;
        if (mark == mark3 && mark3Since != null) {
            mark3Since = instant;
        }
        // The Status carries the seconds until empty, which is null when the buffer is unknown,
        // frozen or barely draining.
        ArrayList list = ListFactory.arrayListOf(
                new Event[]{new Status(reason, secondsUntilEmpty(), bufferSeconds, effectiveRate())});
        EventType firstStep = (EventType) ListOps.firstOrNull(mark.steps());
        if (fromMechanism && firstStep != null) {
            list.addAll(scheduleStep(firstStep, instant, "durch Mechanismus betreten", firstStep.waitSeconds, true));
            return list;
        }
        list.addAll(planNextStep(null, null, instant));
        return list;
    }

    /**
     * Tells whether the line holds up since the given instant, returning a success text or null.
     * Outside settling and with a rate sample newer than since, it accepts a rate at or above 0.97
     * for at least 5 s, or, with the rate not below 0.9, a buffer at least 2 s above its start
     * value with a non-negative trend after at least 5 s. Example: start 4.0 s, now 6.5 s, trend
     * +0.1, 7 s after since gives the growth text.
     */
    public final String describeRateHold(Instant instant, Instant since) {
        if (!isSettling(instant)) {
            Instant sampleAt = rateSampleAt;
            if (sampleAt != null && sampleAt.isAfter(since)) {
                Instant nearFull = this.nearFullSince;
                Double rate = this.rate;
                if (nearFull != null && rate != null) {
                    // A near-full stretch that began before since counts only from since, so the 5
                    // s must lie after the step or reconnect.
                    if (!nearFull.isAfter(since)) {
                        nearFull = since;
                    }
                    if (Times.secondsBetween(instant, nearFull) >= 5.0) {
                        double rateValue = rate;
                        String rateText = DecimalText.format(rateValue, 2);
                        String duration = DecimalText.format(Times.secondsBetween(instant, nearFull), 0);
                        String bufferText = VideoQualityUtils.formatBuffer(this.bufferSeconds);
                        return TextConcat.builderOf("Rate ", rateText, "\u00d7 seit ", duration, " s, Vorrat ")
                                .append(bufferText).toString();
                    }
                }
                if (rate == null || !(rate < 0.9)) {
                    Double buffer = this.bufferSeconds;
                    Double atStart = this.bufferAtStart;
                    if (buffer != null && atStart != null && buffer >= atStart + 2.0) {
                        Double trend = this.bufferTrend;
                        if ((trend != null ? trend.doubleValue() : 0.0) >= 0.0
                                && Times.secondsBetween(instant, since) >= 5.0) {
                            double startValue = atStart;
                            return TextConcat.concat5("Vorrat w\u00e4chst wieder (", DecimalText.format(startValue, 1),
                                    " \u2192 ", DecimalText.format(buffer, 1), " s)");
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns why a step may not run now, or null. Order: a user rejection, then a verdict already
     * recorded this session (not checked for REFRESH), then the step's own precondition by
     * ordinal, and for DESCEND the buffer or bitrate test. Superseded and Undecidable verdicts do
     * not block, so such a step can be tried again.
     */
    public final String stepBlockReason(EventType step, Instant instant) {
        if (!rejectedSteps.contains(step)) {
            if (step != EventType.REFRESH) {
                StepVerdict outcome = (StepVerdict) this.decisions.get(step);
                if (outcome != null) {
                    if (outcome instanceof NoEffect) {
                        return TextConcat.concat3("in dieser Sitzung ohne Wirkung (", ((NoEffect) outcome).reason, ")");
                    }
                    if (outcome instanceof AlreadyDone) {
                        // Reload steps word an earlier success as done in this drop, the other
                        // steps as already in place.
                        if (step != EventType.SOFT_RELOAD && step != EventType.HARD_RELOAD) {
                            return "steht schon (hat in dieser Sitzung gewirkt)";
                        }
                        return TextConcat.concat3("in diesem Abfall schon gemacht (", ((AlreadyDone) outcome).reason,
                                ")");
                    }
                    if (outcome instanceof Declined) {
                        return "vom Nutzer f\u00fcr diesen Kanal abgelehnt";
                    }
                    if (!(outcome instanceof Superseded) && !(outcome instanceof Undecidable)) {
                        Branches.unreachable();
                        return null;
                    }
                }
            }
            String reason;
            // Preconditions by ordinal: 0, 7 and 8 have none; 1 goes through describeReceiver and
            // 6 needs a receiver outside envelope mode; 2 is never a step of its own; 3 needs an
            // alternate endpoint and either a jump or a receiver on HLS; 4 needs a sibling; 5 a
            // lower variant and no earlier descent.
            switch (step.ordinal()) {
                case 0:
                case 7:
                case 8:
                    reason = null;
                    break;
                case 1:
                    reason = describeReceiver(instant);
                    break;
                case 2:
                    reason = "kein eigener Schritt \u2014 der Regler begleitet die Erneuerung";
                    break;
                case 3:
                    {
                        ChannelConfig channelConfig = this.config;
                        if (!channelConfig.hasAlternateEndpoint) {
                            reason = "kein anderer Endpunkt f\u00fcr diesen Kanal";
                            break;
                        }
                        if (!jumpPending && !channelConfig.receiverOnHls) {
                            reason = "kein Empf\u00e4nger auf HLS \u2014 Endpunkt-Wechsel nur bei Schwarz (S08) oder toter Quelle (B36)";
                            break;
                        }
                        reason = null;
                        break;
                    }
                case 4:
                    if (this.config.sibling != null) {
                        reason = null;
                        break;
                    }
                    reason = "keine Geschwister-Variante";
                    break;
                case 5:
                    if (this.config.lowerVariant == null) {
                        reason = "keine tiefere Stufe";
                        break;
                    }
                    if (this.descended) {
                        reason = "schon einmal abgestiegen in dieser Sitzung";
                        break;
                    }
                    reason = null;
                    break;
                case 6:
                    if (this.config.hasReceiver && !envelopeMode) {
                        reason = null;
                        break;
                    }
                    reason = "kein Empf\u00e4nger (direkter Pfad)";
                    break;
                default:
                    Branches.unreachable();
                    return null;
            }
            if (reason != null) {
                return reason;
            }
            // DESCEND at mark 3 is blocked while a measured, unfrozen buffer is back at 2 s or
            // more; at other marks it needs checkBitrateFit to pass, whose detail becomes the
            // reason. Example: at mark 3 a buffer of 3.4 s gives the refill text, while 1.2 s or a
            // frozen buffer lets it run.
            if (step == EventType.DESCEND) {
                if (currentMark == MarkLevel.MARK3) {
                    Double buffer = this.bufferSeconds;
                    if (buffer != null && !frozen && buffer >= 2.0) {
                        double value = buffer;
                        return TextConcat.concat5("Vorrat wieder ", DecimalText.format(value, 1), " s \u2265 ",
                                DecimalText.format(2.0, 0),
                                " s \u2014 Abstieg an Marke 3 nur bei leerem Vorrat (S80 (2))");
                    }
                } else {
                    NamedColor fit = checkBitrateFit(instant);
                    boolean fits = (Boolean) fit.first;
                    String detail = (String) fit.second;
                    if (!fits) {
                        return StringPieces.concat2("Rechnung: ", detail);
                    }
                }
            }
            return null;
        }
        return "vom Nutzer f\u00fcr diesen Kanal abgelehnt";
    }

    /**
     * Emits one observation Info, at most one per 60 s, with lastHintAt shared with reportFinding.
     * A given text is emitted as is; with null text a summary is built only when a rate sample is
     * at most 10 s old, the buffer is known, not frozen or settling, and the effective rate is
     * below 0.95 or the trend below −0.05. Example: rate 0.98 with trend −0.10 emits, with trend
     * −0.02 it does not.
     */
    public final List observeBuffer(String text, Instant instant) {
        Instant lastHint = lastHintAt;
        if (lastHint == null || !(Times.secondsBetween(instant, lastHint) < 60.0)) {
            if (text == null) {
                Instant sampleAt = rateSampleAt;
                if (sampleAt == null || !(Times.secondsBetween(instant, sampleAt) <= 10.0)) {
                    return EmptyEventList.INSTANCE;
                }
                Double buffer = this.bufferSeconds;
                if (buffer == null) {
                    return EmptyEventList.INSTANCE;
                }
                double value = buffer;
                if (frozen || isSettling(instant)) {
                    return EmptyEventList.INSTANCE;
                }
                Number effective = effectiveRate();
                if (effective == null || !(effective.doubleValue() < 0.95)) {
                    Number trendValue = this.bufferTrend;
                    if (trendValue == null || !(trendValue.doubleValue() < -0.05)) {
                        return EmptyEventList.INSTANCE;
                    }
                }
                String bufferText = DecimalText.format(value, 1);
                String half = DecimalText.format(halfTarget(), 1);
                String third = DecimalText.format(targetSeconds() / 3.0, 1);
                String floor = DecimalText.format(2.0, 0);
                String target = DecimalText.format(targetSeconds(), 1);
                String rateText = VideoQualityUtils.formatRate(effectiveRate());
                Number trend = this.bufferTrend;
                String trendText;
                if (trend != null) {
                    trendText = VideoQualityUtils.formatSigned(trend.doubleValue()).concat(" s/s");
                } else {
                    trendText = "\u2014";
                }
                // Null when the buffer barely drains; the summary then says the buffer holds
                // instead of giving a time.
                Number untilEmpty = secondsUntilEmpty();
                String emptyText = untilEmpty != null
                        ? DecimalText.format(untilEmpty.doubleValue(), 0).concat(" s")
                        : "tr\u00e4gt";
                StringBuilder builder = TextConcat.builderOf("Vorrat ", bufferText, " s (Marken ", half, " / ");
                TextConcat.appendAll(builder, third, " / ", floor, " s bei B ");
                TextConcat.appendAll(builder, target, " s), Rate ", rateText, ", Trend ");
                text = StringJoining.appendAndBuild4(builder, trendText, ", leer in ", emptyText,
                        " \u2014 Beobachtung, keine Stufe");
            }
            // Stamped only when something is emitted, so the early returns above leave the 60 s
            // window untouched.
            lastHintAt = instant;
            return ListFactory.singleton(new Info(text));
        }
        return EmptyEventList.INSTANCE;
    }

    // While the timeline is broken the buffer is unknown: wait up to 30 s before giving up on the step.
    public final List checkUnmeasuredWait(EventType step, String text, Instant now, Instant stepStart, boolean hint) {
        // Result contract: null when the buffer counts, telling the caller to judge normally; an
        // Info on the first frozen call; no events while fewer than 30 s have passed; after that
        // an Undecidable verdict through recordOutcome.
        if (!frozen) {
            this.waitSince = null;
            return null;
        }
        Instant since = this.waitSince;
        if (since == null) {
            this.waitSince = now;
            String name = step.displayName;
            String message = TextConcat.builderOf(name,
                    ": Pr\u00fcfung wartet \u2014 Vorrat unbekannt (Zeitachse kaputt), \u00ab", text,
                    "\u00bb ist kein Urteil; l\u00e4ngstens ", DecimalText.format(30.0, 0))
                    .append(" s bis zur n\u00e4chsten Messung (S73)").toString();
            return ListFactory.singleton(new Info(message));
        }
        double waited = Times.secondsBetween(now, since);
        if (waited < 30.0) {
            return EmptyEventList.INSTANCE;
        }
        String message = StringJoining.concat4(DecimalText.format(waited, 0),
                " s ohne Messwert des Vorrats gewartet \u2014 \u00ab", text,
                "\u00bb z\u00e4hlt nicht, keine Eskalation (S73)");
        return recordOutcome(step, new Undecidable(message), now, stepStart, hint);
    }

    /**
     * Ends a running return attempt without a result: the step goes to Settling, the attempt and
     * its index are dropped and AttemptBlocked says no further try follows. Outside Switching it
     * returns no events; settleSince is not touched here.
     */
    public final List abandonAttempt(String reason, Instant instant) {
        LadderState current = this.state;
        Switching switching;
        if (current instanceof Switching) {
            switching = (Switching) current;
        } else {
            switching = null;
        }
        if (switching == null) {
            return EmptyEventList.INSTANCE;
        }
        ReturnTarget target = switching.target;
        this.state = new Settling(target.step, instant);
        pendingAttempt = null;
        nextAttemptAt = null;
        attemptIndex = 0;
        return ListFactory.singleton(
                new AttemptBlocked(target, reason.concat(" \u2014 kein weiterer Versuch in dieser Sitzung")));
    }

    /**
     * Picks the next step of the current mark after the given one and schedules it, returning the
     * events. A dead line sends the ladder to RESERVE instead; steps that stepBlockReason refuses
     * are reported as StepSkipped and passed over; REPORT ends the list with its own delay. When
     * nothing is left the ladder goes idle and a Notice closes the mark. Without a current mark it
     * returns no events.
     */
    public final List planNextStep(EventType after, String reason, Instant instant) {
        MarkLevel mark = this.currentMark;
        if (mark == null) {
            return EmptyEventList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        String stepReason;
        // A null reason falls back to the mark's reason, and then to the empty string.
        if (reason == null) {
            stepReason = this.lastReason;
            if (stepReason == null) {
                stepReason = "";
            }
        } else {
            stepReason = reason;
        }
        List steps = mark.steps();
        if (after != null) {
            // A step that is not in the list keeps the whole list. Example: steps [a, b, c] after
            // b leave [c].
            int indexOf = steps.indexOf(after);
            if (indexOf >= 0) {
                steps = ListOps.drop(steps, indexOf + 1);
            }
        }
        EventType report = EventType.REPORT;
        // A dead line makes every step on it useless, unless only the report is left.
        deadLinkCheck: {
            if (mark != MarkLevel.MARK1 && !jumpPending && !steps.isEmpty()) {
                // Skips REPORT entries; running off the end means only REPORT is left, and the
                // dead-line routing is skipped.
                Iterator iterator = steps.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break deadLinkCheck;
                    }
                } while (iterator.next() == report);
                String deadLink = describeDeadLink(instant);
                if (deadLink != null) {
                    Double buffer = this.bufferSeconds;
                    String text;
                    if (buffer != null && !frozen && buffer > 0.0) {
                        double value = buffer;
                        text = StringJoining.concat4(deadLink,
                                " \u2014 Leitung tot: ein Wechsel oder Reload auf derselben Leitung kostet ",
                                DecimalText.format(value, 1),
                                " s Vorrat und rettet nichts; Warten ist die Stufe, der Empf\u00e4nger schliesst neu an, sobald die Leitung zur\u00fcck ist");
                    } else {
                        text = deadLink.concat(" \u2014 Leitung tot: kein Weg auf derselben Leitung hilft, kein Reload; der Empf\u00e4nger schliesst neu an, sobald sie zur\u00fcck ist");
                    }
                    // The wait equals the buffer: with 6.2 s left RESERVE waits 6.2 s, with an
                    // unknown buffer 0 s.
                    double wait = buffer != null ? buffer.doubleValue() : 0.0;
                    list.addAll(scheduleStep(EventType.RESERVE, instant, text, wait, false));
                    return list;
                }
            }
        }
        for (EventType step : (List<EventType>) steps) {
            // REPORT is planned with the clamped report delay; scheduleStep raises reportCount, so
            // successive reports wait 30, 60, 120 and then 300 s.
            if (step == report) {
                String text = TextConcat.concat3("alle Stufen der ", mark.label, " durch");
                int count = this.reportCount;
                List delays = LadderPlanner.reportDelays;
                list.addAll(scheduleStep(report, instant, text,
                        ((Number) delays.get(Math.min(count, delays.size() - 1))).doubleValue(), false));
                return list;
            }
            EventType descend = EventType.DESCEND;
            // At mark 2 a descent is checked ahead of the endpoint and sibling steps and, when
            // allowed, planned with a fixed 60 s wait. When it is blocked and planning starts at
            // the top of a list that holds DESCEND, an Info tells why it waits.
            if (mark == MarkLevel.MARK2 && (step == EventType.ENDPOINT || step == EventType.SIBLING)) {
                String descendBlock = stepBlockReason(descend, instant);
                if (descendBlock == null) {
                    list.addAll(scheduleStep(descend, instant,
                            "S20a vor " + step.displayName + ": " + checkBitrateFit(instant).second, 60.0, false));
                    return list;
                }
                if (after == null && steps.contains(descend)) {
                    String text = StringJoining.concat4("Abstieg nicht vor ", step.displayName, " (S20a): ",
                            descendBlock);
                    list.add(new Info(text));
                }
            }
            // A blocked step is reported and the loop moves on to the next one.
            String block = stepBlockReason(step, instant);
            if (block != null) {
                list.add(new StepSkipped(step, block));
                continue;
            }
            // DESCEND gets its own reason text: at mark 3 the empty-buffer text naming the lower
            // variant, elsewhere the bitrate calculation.
            if (step == descend) {
                String text;
                if (this.currentMark == MarkLevel.MARK3) {
                    String level = describeBufferLevel();
                    QualityVariant lower = config.lowerVariant;
                    String lowerName;
                    if (lower == null || (lowerName = lower.label) == null) {
                        lowerName = "tiefere Stufe";
                    }
                    text = TextConcat.concat5("Marke 3: Vorrat leer (", level,
                            "), weicher und harter Reload haben nicht gewirkt \u2014 Abstieg auf ", lowerName,
                            " ohne Ratenbeweis (S80 (2)); Hinweis mit Knopf, kein automatischer R\u00fcckweg");
                } else {
                    text = (String) checkBitrateFit(instant).second;
                }
                list.addAll(scheduleStep(step, instant, text, step.waitSeconds, false));
                return list;
            }
            list.addAll(scheduleStep(step, instant, stepReason, step.waitSeconds, false));
            return list;
        }
        // No step left: the ladder goes idle and drops the mark before the closing Notice.
        this.state = LadderIdle.INSTANCE;
        clearStepState();
        this.currentMark = null;
        // Ordinal 0 points to the B/3 threshold, ordinal 1 also sets a new check 5 s ahead, and
        // ordinals 2 to 4 report that all steps ran.
        int ordinal = mark.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    Branches.unreachable();
                    return null;
                }
                list.add(new Notice("alle Stufen durch"));
                return list;
            }
            nextCheckAt = Times.plusSeconds(5.0, instant);
            String text = TextConcat.concat5("Marke 2: keine sichtbare Stufe m\u00f6glich \u2014 Retten erst unter ",
                    DecimalText.format(2.0, 0), " s (Marke 3), n\u00e4chste Pr\u00fcfung in ",
                    DecimalText.format(5.0, 0), " s");
            list.add(new Notice(text));
            return list;
        }
        double third = targetSeconds() / 3.0;
        String text = TextConcat.concat3("Marke 1: keine Erneuerung m\u00f6glich \u2014 sichtbare Stufen erst unter B/3 = ",
                DecimalText.format(third, 1), " s");
        list.add(new Notice(text));
        return list;
    }

    // Latest sample that is at least the given number of seconds old.
    public final LadderSample findSampleAgo(double seconds, Instant instant) {
        ArrayList samples = this.samples;
        ListIterator iterator = samples.listIterator(samples.size());
        while (iterator.hasPrevious()) {
            LadderSample sample = (LadderSample) iterator.previous();
            if (Times.secondsBetween(instant, sample.time) >= seconds) {
                return sample;
            }
        }
        return null;
    }

    /**
     * Success text when the buffer is carried: outside settling, with a measured unfrozen buffer
     * that is not draining, some rate or trend known, and a rate sample newer than since;
     * otherwise null.
     */
    public final String describeTrend(Instant instant, Instant since) {
        if (!isSettling(instant)) {
            Double buffer = this.bufferSeconds;
            if (buffer != null) {
                double value = buffer;
                if (!frozen && !isDraining(instant) && (this.rate != null || this.bufferTrend != null)) {
                    Instant sampleAt = rateSampleAt;
                    if (sampleAt != null && sampleAt.isAfter(since)) {
                        String rateText = VideoQualityUtils.formatRate(this.rate);
                        Number trend = this.bufferTrend;
                        String trendText;
                        if (trend != null) {
                            trendText = VideoQualityUtils.formatSigned(trend.doubleValue()).concat(" s/s");
                        } else {
                            trendText = "\u2014";
                        }
                        String bufferText = DecimalText.format(value, 1);
                        return TextConcat.appendAndBuild(
                                TextConcat.builderOf("Vorrat tr\u00e4gt (Rate ", rateText, ", Trend ", trendText,
                                        ", Vorrat "),
                                bufferText, " s, nicht fallend) \u2014 kein weiterer Eingriff");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Clears everything that belongs to one step; called when a step is scheduled or judged and on
     * a jump, so reasons left from one step cannot judge the next.
     */
    public final void clearStepState() {
        bufferAtStart = null;
        lastPictureAt = null;
        refusalReason = null;
        supersedeReason = null;
        retryReason = null;
        retryFlag = false;
        listening = false;
        waitSince = null;
    }

    /**
     * Records a verdict and decides what follows. It emits StepOutcome with the seconds since the
     * step started and stores the verdict in decisions, replacing an older one, and with hint set
     * it adds a UserHint. AlreadyDone, Undecidable and the other verdicts then take the three
     * branches below.
     */
    public final ArrayList recordOutcome(EventType step, StepVerdict outcome, Instant now, Instant stepStart, boolean hint) {
        double elapsed = Times.secondsBetween(now, stepStart);
        StepOutcome result = new StepOutcome(step, outcome, elapsed);
        String name = step.displayName;
        ArrayList list = ListFactory.arrayListOf(new Event[]{result});
        LinkedHashMap outcomes = this.decisions;
        outcomes.put(step, outcome);
        clearStepState();
        if (hint) {
            list.add(new UserHint(outcome.detail()));
        }
        EventType descend = EventType.DESCEND;
        // A worked step settles and drops the mark, and plans a return attempt for steps that have
        // one, except a descent made at mark 3, which gets an Info instead.
        if (outcome instanceof AlreadyDone) {
            state = new Settling(step, now);
            this.currentMark = null;
            if (step == descend && descendAtMark3) {
                String text = TextConcat.concat3("Abstieg an Marke 3 bleibt (", ((AlreadyDone) outcome).reason,
                        ") \u2014 kein automatischer R\u00fcckweg, der Knopf \u00abZur\u00fcck\u00bb f\u00fchrt zur h\u00f6heren Stufe");
                list.add(new Info(text));
                return list;
            }
            if (step.hasReturn) {
                list.addAll(planAttempt(step, now, 0));
            }
            return list;
        }
        LadderIdle idle = LadderIdle.INSTANCE;
        // Undecidable ends the ladder idle; the marks are checked again once the buffer is
        // measured.
        if (outcome instanceof Undecidable) {
            state = idle;
            this.currentMark = null;
            String text = name.concat(" nicht entscheidbar (Vorrat unbekannt) \u2014 keine weitere Stufe; die Marken pr\u00fcfen neu, sobald der Vorrat gemessen ist (S73)");
            list.add(new Notice(text));
            return list;
        }
        if (!(outcome instanceof NoEffect) && !(outcome instanceof Superseded) && !(outcome instanceof Declined)) {
            Branches.unreachable();
            return null;
        }
        // Only a REFRESH that did not work is kept here, which stops evaluateMarks from trying
        // mark 1 again.
        if (step == EventType.REFRESH) {
            refreshOutcome = outcome;
        }
        MarkLevel mark = this.currentMark;
        if (mark == MarkLevel.MARK1) {
            state = idle;
            this.currentMark = null;
            String verdict = outcome.verdict();
            double third = targetSeconds() / 3.0;
            String text = TextConcat.concat5("Marke 1: Erneuerung ", verdict,
                    " \u2014 sichtbare Stufen erst unter B/3 = ", DecimalText.format(third, 1), " s und fallend");
            list.add(new Notice(text));
            return list;
        }
        // A descent tried ahead of the endpoint and sibling steps at mark 2 restarts planning from
        // the top so those still get their turn; the descent is now blocked by descended and,
        // after NoEffect or Declined, by its verdict.
        if (mark == MarkLevel.MARK2 && step == descend
                && (outcomes.get(EventType.ENDPOINT) == null || outcomes.get(EventType.SIBLING) == null)) {
            list.addAll(planNextStep(null, TextConcat.concat5("nach ", name, " ", outcome.verdict(),
                    " \u2014 Endpunkt und Geschwister noch offen"), now));
            return list;
        }
        list.addAll(planNextStep(step, StringJoining.concat4("nach ", name, " ", outcome.verdict()), now));
        return list;
    }

    /**
     * Compares the buffer with the marks and enters one, or emits an observation. Mark 3 comes
     * first: an underrun, or a buffer below 2 s for 15 s once underrunArmed is set. Marks 1 and 2
     * need a rate sample at most 10 s old, a measured unfrozen buffer, no settling and a falling
     * buffer. Example with B = 25 s: 10 s and falling reaches the B/2 branch, 7 s and falling the
     * B/3 branch.
     */
    public final List evaluateMarks(Instant instant) {
        // An active underrun passes the frozen check; the mark-3 path below does not need a
        // measured buffer.
        if (canAct(instant, underrun)) {
            Instant mark3 = mark3Since;
            // Example: a buffer below 2 s for 16 s passes this test, for 12 s it does not.
            boolean lowLongEnough = mark3 != null && Times.secondsBetween(instant, mark3) >= 15.0;
            if (!isSettling(instant)) {
                boolean isUnderrun = underrun;
                if (isUnderrun || lowLongEnough && underrunArmed) {
                    Instant start = underrunStart;
                    String reason;
                    // Three reason texts: an underrun run older than 1 s, a newer underrun, or the
                    // low-buffer clock.
                    if (isUnderrun && start != null && Times.secondsBetween(instant, start) >= 1.0) {
                        String ago = DecimalText.format(Times.secondsBetween(instant, start), 0);
                        String floor = DecimalText.format(2.0, 0);
                        String level = describeBufferLevel();
                        reason = TextConcat.appendAndBuild(TextConcat.builderOf("Marke 3: Underrun vor ", ago,
                                " s (Schub-Phase abgewartet), Vorrat seither < ", floor, " s ("), level, ")");
                    } else if (underrun) {
                        reason = TextConcat.concat3("Marke 3: Underrun \u2014 Vorrat leer (", describeBufferLevel(), ")");
                    } else {
                        Double buffer = this.bufferSeconds;
                        double value = buffer != null ? buffer.doubleValue() : 0.0;
                        String bufferText = DecimalText.format(value, 1);
                        String floor = DecimalText.format(2.0, 0);
                        Instant since = mark3Since;
                        String duration = DecimalText.format(
                                Times.secondsBetween(instant, since == null ? instant : since), 0);
                        String lagFloor = DecimalText.format(2.0, 0);
                        reason = StringJoining.appendAndBuild4(
                                TextConcat.builderOf("Marke 3: Vorrat ", bufferText, " s < ", floor, " s seit "),
                                duration, " s (lag auf dieser Zeitachse \u2265 ", lagFloor, " s)");
                    }
                    return enterMark(MarkLevel.MARK3, reason, instant, false);
                }
            }
            Instant sampleAt = rateSampleAt;
            if (sampleAt != null && Times.secondsBetween(instant, sampleAt) <= 10.0) {
                Double buffer = this.bufferSeconds;
                if (buffer != null) {
                    double value = buffer;
                    if (!this.frozen && !isSettling(instant)) {
                        double target = targetSeconds();
                        double half = halfTarget();
                        double third = targetSeconds() / 3.0;
                        boolean draining = isDraining(instant);
                        // GENTLE mode only reports what marks 1 and 2 would do, each kind at most
                        // once per 60 s, and never enters them; mark 3 above still acts.
                        if (this.mode == LadderMode.GENTLE) {
                            if (value < third && draining) {
                                String bufferText = DecimalText.format(value, 1);
                                String thirdText = DecimalText.format(third, 1);
                                String targetText = DecimalText.format(target, 1);
                                String drop = describeBufferRate(instant);
                                String floor = DecimalText.format(2.0, 0);
                                StringBuilder builder = TextConcat.builderOf("Marke 2: Vorrat ", bufferText,
                                        " s < B/3 = ", thirdText, " s (B ");
                                TextConcat.appendAll(builder, targetText, " s), fallend (", drop,
                                        ") \u2014 sanft: nicht ausgef\u00fchrt (Endpunkt, Geschwister, Abstieg nach Rechnung); Eingriff erst unter ");
                                return emitOnce("mark2-gentle", TextConcat.appendAndBuild(builder, floor, " s (Marke 3)"),
                                        instant);
                            }
                            if (value < half && draining) {
                                String bufferText = DecimalText.format(value, 1);
                                String halfText = DecimalText.format(half, 1);
                                String targetText = DecimalText.format(target, 1);
                                String drop = describeBufferRate(instant);
                                String floor = DecimalText.format(2.0, 0);
                                StringBuilder builder = TextConcat.builderOf("Marke 1: Vorrat ", bufferText,
                                        " s < B/2 = ", halfText, " s (B ");
                                TextConcat.appendAll(builder, targetText, " s), fallend (", drop,
                                        ") \u2014 sanft: nicht ausgef\u00fchrt (Erneuerung); Eingriff erst unter ");
                                return emitOnce("mark1-gentle", TextConcat.appendAndBuild(builder, floor, " s (Marke 3)"),
                                        instant);
                            }
                            return observeBuffer(null, instant);
                        }
                        MarkLevel mark1 = MarkLevel.MARK1;
                        // Not both below B/3 and falling: only the B/2 test is left here.
                        if (!(value < third) || !draining) {
                            if (value < half && draining) {
                                // A receiver block turns mark 1 into a message; without one, mark
                                // 1 is entered only if no refresh verdict is stored and no refresh
                                // is settling, and otherwise a message says the refresh already
                                // ran.
                                String receiverBlock = describeReceiver(instant);
                                if (receiverBlock != null) {
                                    String bufferText = DecimalText.format(value, 1);
                                    String halfText = DecimalText.format(half, 1);
                                    String targetText = DecimalText.format(target, 1);
                                    String drop = describeBufferRate(instant);
                                    String thirdText = DecimalText.format(third, 1);
                                    StringBuilder builder = TextConcat.builderOf("Marke 1: Vorrat ", bufferText,
                                            " s < B/2 = ", halfText, " s (B ");
                                    TextConcat.appendAll(builder, targetText, " s), fallend (", drop,
                                            ") \u2014 Erneuerung gesperrt: ");
                                    return emitOnce("mark1-blocked",
                                            StringJoining.appendAndBuild4(builder, receiverBlock,
                                                    "; sichtbare Stufen erst unter B/3 = ", thirdText, " s"),
                                            instant);
                                }
                                if (refreshOutcome == null && !isRefreshSettling(instant)) {
                                    String bufferText = DecimalText.format(value, 1);
                                    String halfText = DecimalText.format(half, 1);
                                    String targetText = DecimalText.format(target, 1);
                                    String drop = describeBufferRate(instant);
                                    return enterMark(mark1,
                                            StringJoining.appendAndBuild4(TextConcat.builderOf("Marke 1: Vorrat ",
                                                    bufferText, " s < B/2 = ", halfText, " s (B "), targetText,
                                                    " s), fallend (", drop, ")"),
                                            instant, false);
                                }
                                String bufferText = DecimalText.format(value, 1);
                                String halfText = DecimalText.format(half, 1);
                                String thirdText = DecimalText.format(third, 1);
                                return emitOnce("mark1-ran",
                                        TextConcat.appendAndBuild(TextConcat.builderOf("Marke 1: Vorrat ", bufferText,
                                                " s < B/2 = ", halfText,
                                                " s, fallend \u2014 Erneuerung in diesem Abfall schon gelaufen; sichtbare Stufen erst unter B/3 = "),
                                                thirdText, " s"),
                                        instant);
                            }
                            return observeBuffer(null, instant);
                        }
                        // Below B/3 and falling; nextCheckAt holds mark 2 back for 5 s after a
                        // round where no step was possible.
                        Instant nextCheck = nextCheckAt;
                        if (nextCheck == null || !instant.isBefore(nextCheck)) {
                            // If the refresh can still run, mark 1 is entered first, even this
                            // low.
                            if (describeReceiver(instant) == null && refreshOutcome == null
                                    && !isRefreshSettling(instant)) {
                                String bufferText = DecimalText.format(value, 1);
                                String halfText = DecimalText.format(half, 1);
                                String targetText = DecimalText.format(target, 1);
                                String drop = describeBufferRate(instant);
                                return enterMark(mark1,
                                        StringJoining.appendAndBuild4(TextConcat.builderOf(
                                                "Marke 1 (vor Marke 2): Vorrat ", bufferText, " s < B/2 = ", halfText,
                                                " s (B "), targetText, " s), fallend (", drop, ")"),
                                        instant, false);
                            }
                            // The mark-2 reason names why the refresh did not help: its stored
                            // verdict, a recent refresh that is still settling, or the receiver
                            // block.
                            StepVerdict outcome = refreshOutcome;
                            Instant lastRefresh = lastRefreshAt;
                            String refreshNote;
                            if (outcome != null) {
                                refreshNote = TextConcat.concat5("Erneuerung hat nicht gezogen (", outcome.verdict(), ": ",
                                        outcome.detail(), ")");
                            } else if (isRefreshSettling(instant) && lastRefresh != null) {
                                double ago = Times.secondsBetween(instant, lastRefresh);
                                refreshNote = TextConcat.concat3("Erneuerung vor ", DecimalText.format(ago, 0),
                                        " s hat nicht gezogen (Vorrat f\u00e4llt weiter)");
                            } else {
                                String receiverBlock = describeReceiver(instant);
                                refreshNote = TextConcat.concat3("keine Erneuerung m\u00f6glich (",
                                        receiverBlock == null ? "\u2014" : receiverBlock, ")");
                            }
                            String bufferText = DecimalText.format(value, 1);
                            String thirdText = DecimalText.format(third, 1);
                            String targetText = DecimalText.format(target, 1);
                            String drop = describeBufferRate(instant);
                            StringBuilder builder = TextConcat.builderOf("Marke 2: Vorrat ", bufferText, " s < B/3 = ",
                                    thirdText, " s (B ");
                            TextConcat.appendAll(builder, targetText, " s), fallend (", drop, "), ");
                            String reason = builder.append(refreshNote).toString();
                            String deadLink = describeDeadLink(instant);
                            MarkLevel mark2 = MarkLevel.MARK2;
                            // Without a dead line, mark 2 is entered only if at least one of its
                            // steps is allowed; otherwise the blocks are listed once per 60 s and
                            // the check repeats in 5 s. With a dead line mark 2 is entered and
                            // planNextStep sends it to RESERVE.
                            if (deadLink == null) {
                                Iterable mark2Steps = mark2.steps();
                                ArrayList blockedSteps = new ArrayList<>();
                                // Collects one block text per mark-2 step that may not run.
                                for (EventType step : (Iterable<EventType>) mark2Steps) {
                                    String block = stepBlockReason(step, instant);
                                    String entry;
                                    if (block != null) {
                                        entry = TextConcat.concat3(step.displayName, ": ", block);
                                    } else {
                                        entry = null;
                                    }
                                    if (entry != null) {
                                        blockedSteps.add(entry);
                                    }
                                }
                                if (blockedSteps.size() == mark2.steps().size()) {
                                    nextCheckAt = Times.plusSeconds(5.0, instant);
                                    String joined = ListOps.joinToString(blockedSteps, "; ", null, null, null, 62);
                                    return emitOnce("mark2-none",
                                            TextConcat.builderOf(reason, " \u2014 keine sichtbare Stufe m\u00f6glich (",
                                                    joined, "); Retten erst unter ", DecimalText.format(2.0, 0))
                                                    .append(" s (Marke 3)").toString(),
                                            instant);
                                }
                            }
                            return enterMark(mark2, reason, instant, false);
                        }
                    }
                }
            }
        }
        return EmptyEventList.INSTANCE;
    }

    // Decides whether stepping down to the lower variant is justified by the measured rate and bitrate.
    public final NamedColor checkBitrateFit(Instant instant) {
        // Returns a NamedColor whose first is a Boolean verdict and second the explaining text.
        // All five conditions must hold: (1) rate below 0.9 for at least 30 s, (2) a falling
        // buffer, (3) delivered bitrate above 1.2 times the lower variant's, (4) no settling and
        // no recent push end, (5) a measured buffer below B/2. Otherwise the text lists each
        // missing one.
        QualityVariant lower = this.config.lowerVariant;
        if (lower == null) {
            return new NamedColor(Boolean.FALSE, "keine tiefere Stufe");
        }
        String lowerName = lower.label;
        String lowerQuality = lower.quality;
        Double effective = effectiveRate();
        Double bitrate = this.throughputFactor;
        if (effective != null && bitrate != null && !(bitrate <= 0.0)) {
            double rateValue = effective;
            // What the line actually carries: bitrate times effective rate. Example: 6 Mbit/s at
            // rate 0.8 delivers 4.8 Mbit/s.
            double delivered = bitrate * rateValue;
            Integer height = this.videoHeight;
            String measuredClass = resolutionClass();
            QualityVariant current = this.config.currentVariant;
            Double measuredNominal = null;
            String measuredNote;
            // When the measured picture class ranks below the current variant's quality, the text
            // notes it; if the lower variant does not rank below the measured class, the check
            // fails at once.
            if (height != null && measuredClass != null && current != null) {
                String currentQuality = current.quality;
                Integer currentRank = VideoQualityUtils.qualityRank(currentQuality);
                Integer measuredRank = VideoQualityUtils.qualityRank(measuredClass);
                if (currentRank != null && measuredRank != null && measuredRank.intValue() < currentRank.intValue()) {
                    String currentName = current.label;
                    measuredNote = StringJoining.appendAndBuild4(new StringBuilder(" (").append(currentName)
                            .append(" l\u00e4uft gemessen in ").append(height).append("p = "), measuredClass,
                            ", nicht ", currentQuality, ")");
                    Integer lowerRank = VideoQualityUtils.qualityRank(lowerQuality);
                    if (lowerRank != null && lowerRank.intValue() >= measuredRank.intValue()) {
                        String text = TextConcat.builderOf("keine tiefere Stufe: ", lowerName, " (", lowerQuality,
                                ") liegt nicht unter der gemessenen Stufe").append(measuredNote).toString();
                        return new NamedColor(Boolean.FALSE, text);
                    }
                } else {
                    measuredNote = "";
                    measuredClass = null;
                }
            } else {
                measuredNote = "";
                measuredClass = null;
            }
            Double lowerBitrate = (Double) this.variantBitrates.get(lowerName);
            if (measuredClass != null) {
                measuredNominal = VideoQualityUtils.nominalBitrate(measuredClass);
            }
            Double lowerNominal = VideoQualityUtils.nominalBitrate(lowerQuality);
            // Without a known bitrate for the lower variant it is estimated: the measured bitrate
            // scaled by the ratio of the lower and measured nominal rates, or else the lower
            // quality's nominal rate. Example: nominal 3 and 6 with 5 Mbit/s measured gives 2.5
            // Mbit/s.
            if (lowerBitrate == null) {
                if (measuredClass != null && measuredNominal != null && lowerNominal != null && measuredNominal > 0.0) {
                    double bitrateValue = bitrate;
                    lowerBitrate = lowerNominal / measuredNominal * bitrateValue;
                } else {
                    lowerBitrate = VideoQualityUtils.nominalBitrate(lowerQuality);
                }
            }
            if (lowerBitrate == null) {
                return new NamedColor(Boolean.FALSE, "Bitrate der tieferen Stufe unbekannt");
            }
            // Continuing the example: 4.8 Mbit/s against a 3 Mbit/s lower variant compares with 3
            // × 1.2 = 3.6 and exceeds it.
            boolean exceeds = delivered > lowerBitrate * 1.2;
            String deliveredText = DecimalText.format(delivered / 1E06, 1);
            String rateText = DecimalText.format(effective, 2);
            String bitrateText = DecimalText.format(bitrate / 1E06, 1);
            String comparison = exceeds ? ">" : "\u2264";
            String lowerText = DecimalText.format(lowerBitrate / 1E06, 1);
            String marginText = DecimalText.format(1.2, 1);
            StringBuilder builder = TextConcat.builderOf("Scheibe ", deliveredText, " Mbit/s (", rateText, "\u00d7 von ");
            TextConcat.appendAll(builder, bitrateText, ") ", comparison, " ");
            TextConcat.appendAll(builder, lowerName, " ", lowerText, " Mbit/s \u00d7 ");
            String slice = TextConcat.appendAndBuild(builder, marginText, measuredNote);
            ArrayList missing = new ArrayList<>();
            Instant lowSince = this.lowRateSince;
            double lowFor;
            if (lowSince != null) {
                lowFor = Times.secondsBetween(instant, lowSince);
            } else {
                lowFor = 0.0;
            }
            // lowFor is 0 when no low-rate stretch is recorded, so (1) then fails even with a low
            // current rate.
            if (rateValue >= 0.9 || lowFor < 30.0) {
                String currentRateText = DecimalText.format(effective, 2);
                String periodText = DecimalText.format(30.0, 0);
                String limitText = DecimalText.format(0.9, 2);
                String lowForText = DecimalText.format(lowFor, 0);
                missing.add(StringJoining.appendAndBuild4(TextConcat.builderOf("(1) Rate ", currentRateText,
                        "\u00d7 nicht \u2265 ", periodText, " s unter "), limitText, "\u00d7 nach Bytes (seit ",
                        lowForText, " s)"));
            }
            if (!isDraining(instant)) {
                missing.add("(2) Vorrat nicht fallend (" + describeBufferRate(instant) + ")");
            }
            if (!exceeds) {
                missing.add("(3) ".concat(slice));
            }
            if (isSettling(instant)) {
                missing.add("(4) Schub-Phase");
            }
            // Settling and a recent push end are both listed as (4) and may appear together.
            String pushEnd = describePushEnd(instant);
            if (pushEnd != null) {
                missing.add("(4) ".concat(pushEnd));
            }
            // A frozen or missing buffer fails (5) as unknown.
            Double buffer = this.bufferSeconds;
            if (buffer != null && !frozen) {
                if (buffer >= halfTarget()) {
                    missing.add(TextConcat.concat5("(5) Vorrat ", DecimalText.format(buffer.doubleValue(), 1),
                            " s nicht unter B/2 = ", DecimalText.format(halfTarget(), 1), " s"));
                }
            } else {
                missing.add("(5) Vorrat unbekannt");
            }
            if (missing.isEmpty()) {
                String currentRateText = DecimalText.format(effective, 2);
                String lowForText = DecimalText.format(lowFor, 0);
                String limitText = DecimalText.format(0.9, 2);
                String bufferText = DecimalText.format(buffer != null ? buffer.doubleValue() : 0.0, 1);
                String halfText = DecimalText.format(halfTarget(), 1);
                StringBuilder fitBuilder = TextConcat.builderOf("Rate ", currentRateText, "\u00d7 seit ", lowForText,
                        " s unter ");
                TextConcat.appendAll(fitBuilder, limitText, "\u00d7, Vorrat ", bufferText, " s < B/2 = ");
                String text = StringPieces.appendAndBuild3(fitBuilder, halfText, " s und fallend, ", slice);
                return new NamedColor(Boolean.TRUE, text);
            }
            return new NamedColor(Boolean.FALSE, ListOps.joinToString(missing, "; ", null, null, null, 62));
        }
        return new NamedColor(Boolean.FALSE, "Rate oder Bitrate unbekannt");
    }

    /**
     * Moves the ladder to Pending with a deadline wait seconds ahead. Order matters: per-step
     * fields are cleared before the buffer snapshot is taken. It also stores the variant label for
     * a later return, sets the descent flags, counts reports, stamps the refresh instant, ends a
     * jump, and emits StepFlagged or StepPlanned.
     */
    public final List scheduleStep(EventType step, Instant instant, String reason, double wait, boolean flagged) {
        clearStepState();
        bufferAtStart = this.bufferSeconds;
        this.state = new Pending(step, instant, Times.plusSeconds(wait, instant), flagged);
        if (step.hasReturn) {
            QualityVariant current = config.currentVariant;
            if (current != null) {
                String name = current.label;
                if (name != null) {
                    stepLabels.put(step, name);
                }
            }
        }
        if (step == EventType.DESCEND) {
            descended = true;
            // descendBitrate keeps the bitrate at this moment; descendAtMark3 later decides
            // whether the descent gets a return attempt.
            descendBitrate = throughputFactor;
            descendAtMark3 = currentMark == MarkLevel.MARK3;
        }
        if (step == EventType.REPORT) {
            reportCount++;
        }
        if (step == EventType.REFRESH) {
            lastRefreshAt = instant;
        }
        jumpPending = false;
        return ListFactory.singleton(flagged ? new StepFlagged(step, reason, wait) : new StepPlanned(step, reason, wait));
    }

    /**
     * Schedules another REPORT with the clamped delay and marks it as listening; the flag is set
     * after scheduleStep because that call clears it.
     */
    public final List reportStatus(String reason, Instant instant) {
        int count = this.reportCount;
        List delays = LadderPlanner.reportDelays;
        double delay = ((Number) delays.get(Math.min(count, delays.size() - 1))).doubleValue();
        List list = scheduleStep(EventType.REPORT, instant, reason, delay, false);
        listening = true;
        return list;
    }

    // Judges the running step or the pending return attempt, then checks the buffer marks.
    public final ArrayList evaluateState(Instant instant) {
        // In Pending the verdict is chosen in a fixed order: a supersede reason, a refusal, a
        // worked result, then the timing rules of the step's ordinal, which may not apply yet and
        // then return no events. In Switching nothing is added. Idle or Settling first starts or
        // defers a due return attempt and then checks the marks unless an attempt has just
        // started.
        ArrayList list = new ArrayList<>();
        LadderState current = this.state;
        LadderIdle idle = LadderIdle.INSTANCE;
        boolean isIdle = current.equals(idle);
        EmptyEventList empty = EmptyEventList.INSTANCE;
        if (!isIdle && !(current instanceof Settling)) {
            if (current instanceof Pending) {
                Pending pending = (Pending) current;
                EventType step = pending.step;
                List result = empty;
                Instant stepStart = pending.startedAt;
                Instant deadline = pending.deadline;
                double elapsed = Times.secondsBetween(instant, stepStart);
                String superseded = this.supersedeReason;
                if (superseded != null) {
                    result = recordOutcome(step, new Superseded(superseded), instant, stepStart, false);
                } else {
                    String refused = this.refusalReason;
                    if (refused != null) {
                        result = recordOutcome(step, new NoEffect(refused), instant, stepStart, false);
                    } else {
                        String worked = this.retryReason;
                        if (worked != null) {
                            result = recordOutcome(step, new AlreadyDone(worked), instant, stepStart, false);
                        } else {
                            // No reason reported: each ordinal is judged from its own evidence and
                            // timing.
                            switch (step.ordinal()) {
                                case 0:
                                    {
                                        // Ordinal 0: after a reconnect at or after the start, a
                                        // rate hold since the reconnect means worked, and 15 s
                                        // after the reconnect without one, outside settling, means
                                        // no effect. Without such a reconnect it waits while
                                        // describeDeadLink reports a dead line and ends as no
                                        // effect once it does not.
                                        Instant reconnect = this.reconnectAt;
                                        if (reconnect != null && !reconnect.isBefore(stepStart)) {
                                            String hold = describeRateHold(instant, reconnect);
                                            if (hold != null) {
                                                double backAfter = Times.secondsBetween(reconnect, stepStart);
                                                String text = StringJoining.concat4("Leitung zur\u00fcck nach ",
                                                        DecimalText.format(backAfter, 1), " s \u2014 ", hold);
                                                result = recordOutcome(step, new AlreadyDone(text), instant, stepStart,
                                                        false);
                                                break;
                                            }
                                            if (!isSettling(instant) && Times.secondsBetween(instant, reconnect) >= 15.0) {
                                                double backAfter = Times.secondsBetween(reconnect, stepStart);
                                                String backText = DecimalText.format(backAfter, 0);
                                                String sinceText = DecimalText.format(
                                                        Times.secondsBetween(instant, reconnect), 0);
                                                String rateText = VideoQualityUtils.formatRate(this.rate);
                                                String bufferText = VideoQualityUtils.formatBuffer(this.bufferSeconds);
                                                String text = StringJoining.appendAndBuild4(
                                                        TextConcat.builderOf("Leitung zur\u00fcck nach ", backText,
                                                                " s, aber ", sinceText, " s danach Rate "),
                                                        rateText, ", Vorrat ", bufferText,
                                                        " \u2014 weiter mit den Stufen");
                                                result = checkUnmeasuredWait(step, text, instant, stepStart, false);
                                                if (result != null) {
                                                    break;
                                                }
                                                result = recordOutcome(step, new NoEffect(text), instant, stepStart,
                                                        false);
                                            }
                                            break;
                                        }
                                        if (describeDeadLink(instant) == null) {
                                            String text = TextConcat.concat3("nach ", DecimalText.format(elapsed, 0),
                                                    " s ohne Anschluss, der Empf\u00e4nger meldet keine Versuche mehr");
                                            result = recordOutcome(step, new NoEffect(text), instant, stepStart, false);
                                        }
                                        break;
                                    }
                                case 1:
                                case 2:
                                    {
                                        // Ordinals 1 and 2: a rate hold since the start means
                                        // worked. For REFRESH, a settle rate after the start below
                                        // 0.97, at least 5 s old, with the current rate also below
                                        // 0.97 and no 2 s buffer gain, ends it early without
                                        // effect. At the deadline a carried buffer counts as
                                        // worked, anything else as no effect.
                                        String hold = describeRateHold(instant, stepStart);
                                        if (hold != null) {
                                            result = recordOutcome(step, new AlreadyDone(hold), instant, stepStart,
                                                    false);
                                            break;
                                        }
                                        Instant settleAt = this.refreshSettleAt;
                                        Double settleRate = this.refreshRate;
                                        Double currentRate = this.rate;
                                        Number buffer = this.bufferSeconds;
                                        boolean recovered;
                                        // Recovered when the buffer is at least 2 s above the
                                        // snapshot: 4.0 at start and 6.1 now counts, 5.5 does not.
                                        if (buffer != null) {
                                            double bufferValue = buffer.doubleValue();
                                            Number atStart = this.bufferAtStart;
                                            recovered = atStart != null && bufferValue >= atStart.doubleValue() + 2.0;
                                        } else {
                                            recovered = false;
                                        }
                                        if (step == EventType.REFRESH && settleAt != null && settleAt.isAfter(stepStart)
                                                && settleRate != null && settleRate < 0.97
                                                && Times.secondsBetween(instant, settleAt) >= 5.0
                                                && currentRate != null && currentRate < 0.97 && !recovered) {
                                            double settleValue = settleRate;
                                            String afterText = DecimalText.format(settleValue, 2);
                                            String nowText = DecimalText.format(currentRate, 2);
                                            String bufferText = VideoQualityUtils.formatBuffer(this.bufferSeconds);
                                            String text = TextConcat.builderOf("neue Verbindung liefert danach ",
                                                    afterText, "\u00d7 (jetzt ", nowText, "\u00d7), Vorrat ")
                                                    .append(bufferText).toString();
                                            result = checkUnmeasuredWait(step, text, instant, stepStart, false);
                                            if (result != null) {
                                                break;
                                            }
                                            result = recordOutcome(step, new NoEffect(text), instant, stepStart, false);
                                            break;
                                        }
                                        if (!instant.isBefore(deadline)) {
                                            String trend = describeTrend(instant, stepStart);
                                            if (trend != null) {
                                                result = recordOutcome(step, new AlreadyDone(trend), instant, stepStart,
                                                        false);
                                                break;
                                            }
                                            String elapsedText = DecimalText.format(elapsed, 0);
                                            String rateText = VideoQualityUtils.formatRate(currentRate);
                                            String bufferText = VideoQualityUtils.formatBuffer(this.bufferSeconds);
                                            String text = TextConcat.builderOf("nach ", elapsedText, " s Rate ",
                                                    rateText, ", Vorrat ").append(bufferText).toString();
                                            result = checkUnmeasuredWait(step, text, instant, stepStart, false);
                                            if (result != null) {
                                                break;
                                            }
                                            result = recordOutcome(step, new NoEffect(text), instant, stepStart, false);
                                        }
                                        break;
                                    }
                                case 3:
                                case 4:
                                case 5:
                                case 7:
                                    {
                                        // Ordinals 3, 4, 5 and 7 are judged from the first picture
                                        // since the start: a rate hold counts as worked at once;
                                        // once the step's wait has passed since the picture, a
                                        // descent not made at mark 3 ends as no effect with a user
                                        // hint, the others as worked if the buffer is carried,
                                        // else no effect. No picture by the deadline is no effect.
                                        Instant picture = this.lastPictureAt;
                                        if (picture != null && !picture.isBefore(stepStart)) {
                                            String hold = describeRateHold(instant, picture);
                                            if (hold != null) {
                                                result = recordOutcome(step, new AlreadyDone(hold), instant, stepStart,
                                                        false);
                                                break;
                                            }
                                            // The step's own waitSeconds is counted from the
                                            // picture, not from the start of the step.
                                            if (!instant.isBefore(Times.plusSeconds(step.waitSeconds, picture))) {
                                                double withPicture = Times.secondsBetween(instant, picture);
                                                String text = StringJoining.concat4("nach ",
                                                        DecimalText.format(withPicture, 0), " s mit Bild Rate ",
                                                        VideoQualityUtils.formatRate(this.rate));
                                                if (step == EventType.DESCEND && !descendAtMark3) {
                                                    result = checkUnmeasuredWait(step,
                                                            text.concat(" \u2014 nicht die Leitung"), instant,
                                                            stepStart, true);
                                                    if (result != null) {
                                                        break;
                                                    }
                                                    String notTheLine = text.concat(" \u2014 nicht die Leitung");
                                                    result = recordOutcome(step, new NoEffect(notTheLine), instant,
                                                            stepStart, true);
                                                    break;
                                                }
                                                String trend = describeTrend(instant, picture);
                                                if (trend != null) {
                                                    result = recordOutcome(step, new AlreadyDone(trend), instant,
                                                            stepStart, false);
                                                    break;
                                                }
                                                result = checkUnmeasuredWait(step, text, instant, stepStart, false);
                                                if (result != null) {
                                                    break;
                                                }
                                                result = recordOutcome(step, new NoEffect(text), instant, stepStart,
                                                        false);
                                            }
                                            break;
                                        }
                                        if (!instant.isBefore(deadline)) {
                                            String text = TextConcat.concat3("kein Bild binnen ",
                                                    DecimalText.format(elapsed, 1), " s");
                                            result = recordOutcome(step, new NoEffect(text), instant, stepStart, false);
                                        }
                                        break;
                                    }
                                case 6:
                                    {
                                        // Ordinal 6 follows the same pattern with a fixed 15 s
                                        // after the picture and texts that name the soft reload.
                                        Instant picture = this.lastPictureAt;
                                        if (picture != null && !picture.isBefore(stepStart)) {
                                            String hold = describeRateHold(instant, picture);
                                            if (hold != null) {
                                                double pictureAfter = Times.secondsBetween(picture, stepStart);
                                                String holdText = StringJoining.concat4("weicher Reload: Bild nach ",
                                                        DecimalText.format(pictureAfter, 1), " s, ", hold);
                                                result = recordOutcome(step, new AlreadyDone(holdText), instant,
                                                        stepStart, false);
                                                break;
                                            }
                                            if (!instant.isBefore(Times.plusSeconds(15.0, picture))) {
                                                String trend = describeTrend(instant, picture);
                                                if (trend != null) {
                                                    double pictureAfter = Times.secondsBetween(picture, stepStart);
                                                    String trendText = StringJoining.concat4(
                                                            "weicher Reload: Bild nach ",
                                                            DecimalText.format(pictureAfter, 1), " s, ", trend);
                                                    result = recordOutcome(step, new AlreadyDone(trendText), instant,
                                                            stepStart, false);
                                                    break;
                                                }
                                                double withPicture = Times.secondsBetween(instant, picture);
                                                String text = TextConcat.concat5("Bild da, aber nach ",
                                                        DecimalText.format(withPicture, 0), " s Rate ",
                                                        VideoQualityUtils.formatRate(this.rate),
                                                        " \u2014 der Reload \u00e4ndert an der Lieferung nichts");
                                                result = checkUnmeasuredWait(step, text, instant, stepStart, false);
                                                if (result != null) {
                                                    break;
                                                }
                                                result = recordOutcome(step, new NoEffect(text), instant, stepStart,
                                                        false);
                                            }
                                            break;
                                        }
                                        if (!instant.isBefore(deadline)) {
                                            String text = TextConcat.concat3("kein Bild binnen ",
                                                    DecimalText.format(elapsed, 1), " s");
                                            result = recordOutcome(step, new NoEffect(text), instant, stepStart, false);
                                        }
                                        break;
                                    }
                                case 8:
                                    {
                                        // Ordinal 8: a reconnect after the start ends it idle with
                                        // a Notice, at once while listening, else once the rate
                                        // holds. At the deadline, with a listening receiver it
                                        // emits RetryPending and either reports again on a dead
                                        // line or moves to the AFTER_REPORT mark and plans its
                                        // steps; without one it goes idle with RetryPending.
                                        Instant reconnect = this.reconnectAt;
                                        if (listening && reconnect != null && !reconnect.isBefore(stepStart)) {
                                            this.state = idle;
                                            this.currentMark = null;
                                            clearStepState();
                                            double backAfter = Times.secondsBetween(reconnect, stepStart);
                                            String text = TextConcat.concat3("Leitung zur\u00fcck nach ",
                                                    DecimalText.format(backAfter, 1),
                                                    " s Meldung \u2014 Anschluss aus dem Horchen des Empf\u00e4ngers (S61)");
                                            result = ListFactory.singleton(new Notice(text));
                                            break;
                                        }
                                        if (reconnect != null && !reconnect.isBefore(stepStart)) {
                                            String hold = describeRateHold(instant, reconnect);
                                            if (hold != null) {
                                                this.state = idle;
                                                this.currentMark = null;
                                                clearStepState();
                                                double backAfter = Times.secondsBetween(reconnect, stepStart);
                                                String text = StringJoining.concat4("Leitung zur\u00fcck nach ",
                                                        DecimalText.format(backAfter, 1), " s Meldung \u2014 ", hold);
                                                result = ListFactory.singleton(new Notice(text));
                                                break;
                                            }
                                        }
                                        if (!instant.isBefore(deadline)) {
                                            // A frozen buffer delays the end of the report by up
                                            // to 30 s and then ends it as undecidable.
                                            result = checkUnmeasuredWait(step, "Backoff vorbei", instant, stepStart,
                                                    false);
                                            if (result != null) {
                                                break;
                                            }
                                            if (listenerActiveSince != null) {
                                                int count = this.reportCount;
                                                ArrayList events = ListFactory.arrayListOf(
                                                        new Event[]{new RetryPending(count)});
                                                result = events;
                                                String deadLink = describeDeadLink(instant);
                                                if (deadLink != null) {
                                                    events.addAll(reportStatus("Backoff vorbei \u2014 " + deadLink
                                                            + ": Endpunkt und Geschwister auf derselben Leitung retten nichts (S47), der Empf\u00e4nger horcht weiter (S61)",
                                                            instant));
                                                    break;
                                                }
                                                clearStepState();
                                                String backoffReason = "Backoff der Meldung vorbei, Leitung nicht als tot belegt \u2014 Endpunkt und Geschwister (S61)";
                                                this.lastReason = backoffReason;
                                                // AFTER_REPORT becomes the mark, and planNextStep
                                                // picks its steps from the start.
                                                this.currentMark = MarkLevel.AFTER_REPORT;
                                                Double untilEmpty = secondsUntilEmpty();
                                                Double bufferNow = this.bufferSeconds;
                                                Double effective = effectiveRate();
                                                events.add(new Status(backoffReason, untilEmpty, bufferNow, effective));
                                                events.addAll(planNextStep(null, null, instant));
                                                break;
                                            }
                                            this.state = idle;
                                            this.currentMark = null;
                                            clearStepState();
                                            int count = this.reportCount;
                                            result = ListFactory.singleton(new RetryPending(count));
                                        }
                                        break;
                                    }
                                default:
                                    Branches.unreachable();
                                    return null;
                            }
                        }
                    }
                }
                list.addAll(result);
                return list;
            }
            // The remaining state is Switching, which finishAttempt or abandonAttempt ends, so the
            // tick adds nothing.
            if (!(current instanceof Switching)) {
                Branches.unreachable();
                return null;
            }
        } else {
            // A due return attempt runs only if the ladder is not suspended and the step is not
            // rejected; otherwise it is dropped without events.
            Instant attemptAt = this.nextAttemptAt;
            if (attemptAt != null && !instant.isBefore(attemptAt)) {
                ReturnTarget target = this.pendingAttempt;
                List result;
                if (target != null) {
                    EventType step = target.step;
                    if (!suspended && !rejectedSteps.contains(step)) {
                        Double latency = this.latencyHint;
                        Double connect = connectSeconds;
                        // Estimated attempt length: push (latencyHint or 8 s) + 10 s measuring +
                        // connect (connectSeconds or 3 s) + 8 s reserve, 29 s with all defaults.
                        // It is reported in the events; the start itself needs more than 20 s of
                        // buffer and no settling.
                        double pushAndMeasure = (latency != null ? latency.doubleValue() : 8.0) + 10.0;
                        double attemptSeconds = pushAndMeasure + (connect != null ? connect.doubleValue() : 3.0) + 8.0;
                        Double buffer = this.bufferSeconds;
                        if (buffer != null && !frozen) {
                            // Without a receiver the endpoint switch is a hard switch and is
                            // allowed once per session.
                            if (step == EventType.ENDPOINT && !config.hasReceiver) {
                                if (hardSwitchTried) {
                                    this.pendingAttempt = null;
                                    this.nextAttemptAt = null;
                                    attemptIndex = 0;
                                    result = ListFactory.singleton(new AttemptBlocked(target,
                                            "harter Wechsel ohne Staging schon einmal versucht \u2014 kein weiterer Versuch in dieser Sitzung"));
                                } else if (!(buffer <= 20.0) && !isSettling(instant)) {
                                    hardSwitchTried = true;
                                    this.state = new Switching(target, instant);
                                    this.nextAttemptAt = null;
                                    double bufferValue = buffer;
                                    result = ListFactory.singleton(new HardSwitchStarted(target, bufferValue));
                                } else {
                                    // Too little buffer or still settling: the attempt is kept and
                                    // checked again in 30 s.
                                    this.nextAttemptAt = Times.plusSeconds(30.0, instant);
                                    String text = TextConcat.concat5("Vorrat ", DecimalText.format(buffer, 1),
                                            " s \u2264 ", DecimalText.format(20.0, 0),
                                            " s f\u00fcr den harten Wechsel (kein Staging auf HLS) \u2014 n\u00e4chste Pr\u00fcfung in 30 s");
                                    result = ListFactory.singleton(new AttemptBlocked(target, text));
                                }
                            } else if (!(buffer <= 20.0) && !isSettling(instant)) {
                                this.state = new Switching(target, instant);
                                this.nextAttemptAt = null;
                                double bufferValue = buffer;
                                result = ListFactory.singleton(new AttemptStarted(target, attemptSeconds, bufferValue));
                            } else {
                                // The blocked text shows the 20 s limit next to the estimated
                                // attempt length and its parts.
                                this.nextAttemptAt = Times.plusSeconds(30.0, instant);
                                String bufferText = DecimalText.format(buffer, 1);
                                String limitText = DecimalText.format(20.0, 0);
                                String minimumText = DecimalText.format(20.0, 0);
                                String attemptText = DecimalText.format(attemptSeconds, 0);
                                Double latencyNow = this.latencyHint;
                                String pushText = DecimalText.format(latencyNow != null ? latencyNow.doubleValue() : 8.0, 0);
                                String measureText = DecimalText.format(10.0, 0);
                                Double connectNow = connectSeconds;
                                String connectText = DecimalText.format(connectNow != null ? connectNow.doubleValue() : 3.0, 0);
                                String reserveText = DecimalText.format(8.0, 0);
                                StringBuilder builder = TextConcat.builderOf("Vorrat ", bufferText, " s \u2264 ", limitText,
                                        " s \u2014 R\u00fcckweg nur mit Vorrat \u00fcber ");
                                TextConcat.appendAll(builder, minimumText, " s (Versuchsdauer ", attemptText, " s: Schub ");
                                TextConcat.appendAll(builder, pushText, " + Messung ", measureText, " + Verbindung ");
                                String text = StringJoining.appendAndBuild4(builder, connectText, " + Reserve ",
                                        reserveText, "); n\u00e4chste Pr\u00fcfung in 30 s");
                                result = ListFactory.singleton(new AttemptBlocked(target, text));
                            }
                        } else {
                            // An unknown or frozen buffer also defers the attempt by 30 s.
                            this.nextAttemptAt = Times.plusSeconds(30.0, instant);
                            result = ListFactory.singleton(
                                    new AttemptBlocked(target, "Vorrat unbekannt \u2014 n\u00e4chste Pr\u00fcfung in 30 s"));
                        }
                    } else {
                        this.pendingAttempt = null;
                        this.nextAttemptAt = null;
                        result = empty;
                    }
                } else {
                    result = empty;
                }
                list.addAll(result);
            }
            // An attempt that just started leaves the state Switching, and the marks are not
            // checked in that tick.
            if (!(this.state instanceof Switching)) {
                list.addAll(evaluateMarks(instant));
                return list;
            }
        }
        return list;
    }

    /**
     * Looks for a clear fall: at least 1 s below the reading 8 s back, or else at least 1.5 s
     * below the one 25 s back, and returns the sample and threshold as a NamedColor, or null.
     * Example: 10.2 s eight seconds ago and 9.0 s now is a 1.2 s drop, found with threshold 1.0.
     */
    public final NamedColor findBufferDrop(Instant instant) {
        Double buffer = this.bufferSeconds;
        if (buffer != null) {
            double value = buffer;
            LadderSample recent = findSampleAgo(8.0, instant);
            if (recent != null && recent.seconds - value >= 1.0) {
                Double threshold = 1.0;
                return new NamedColor(recent, threshold);
            }
            LadderSample older = findSampleAgo(25.0, instant);
            if (older != null && older.seconds - value >= 1.5) {
                Double threshold = 1.5;
                return new NamedColor(older, threshold);
            }
        }
        return null;
    }

    /**
     * Text for the buffer movement: in envelope mode only the trend; otherwise the found drop,
     * else the change since the sample 8 s back, else the trend.
     */
    public final String describeBufferRate(Instant instant) {
        if (envelopeMode) {
            Number trend = this.bufferTrend;
            if (trend != null) {
                return TextConcat.concat3("H\u00fcllkurve ", VideoQualityUtils.formatSigned(trend.doubleValue()), " s/s");
            }
            return "H\u00fcllkurve unbekannt";
        }
        Double buffer = this.bufferSeconds;
        if (buffer != null) {
            double value = buffer;
            NamedColor drop = findBufferDrop(instant);
            if (drop != null) {
                LadderSample sample = (LadderSample) drop.first;
                double before = sample.seconds;
                return TextConcat.builderOf(DecimalText.format(before, 1), " \u2192 ", DecimalText.format(value, 1),
                        " s in ", DecimalText.format(Times.secondsBetween(instant, sample.time), 0))
                        .append(" s").toString();
            }
            LadderSample recent = findSampleAgo(8.0, instant);
            if (recent != null) {
                double before = recent.seconds;
                return TextConcat.builderOf(DecimalText.format(before, 1), " \u2192 ", DecimalText.format(value, 1),
                        " s in ", DecimalText.format(Times.secondsBetween(instant, recent.time), 0))
                        .append(" s").toString();
            }
            Number trend = this.bufferTrend;
            if (trend != null) {
                return TextConcat.concat3("Trend ", VideoQualityUtils.formatSigned(trend.doubleValue()), " s/s");
            }
            return "Trend unbekannt";
        }
        return "Vorrat unbekannt";
    }

    /**
     * Ends a running return attempt with its result, or returns no events outside Switching.
     * Result ordinal 0 removes the step's verdict so it can run again, allows another descent,
     * drops the attempt and goes idle with a new settling window. Ordinals 1 and 2 go to Settling
     * and plan the next attempt, except after a hard endpoint switch, which is not repeated.
     */
    public final List finishAttempt(AbortType result, String detail, Instant instant) {
        LadderState current = this.state;
        Switching switching;
        if (current instanceof Switching) {
            switching = (Switching) current;
        } else {
            switching = null;
        }
        if (switching == null) {
            return EmptyEventList.INSTANCE;
        }
        ReturnTarget target = switching.target;
        AttemptFinished finished = new AttemptFinished(target, result, detail);
        EventType step = target.step;
        ArrayList list = ListFactory.arrayListOf(new Event[]{finished});
        int ordinal = result.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                Branches.unreachable();
                return null;
            }
            this.state = new Settling(step, instant);
            settleSince = instant;
            refreshSettleAt = null;
            if (step == EventType.ENDPOINT && hardSwitchTried) {
                pendingAttempt = null;
                nextAttemptAt = null;
                attemptIndex = 0;
                list.add(new AttemptBlocked(target,
                        TextConcat.concat3("harter Wechsel ohne Staging ", result.label,
                                " \u2014 kein weiterer Versuch in dieser Sitzung")));
                return list;
            }
            list.addAll(planAttempt(step, instant, attemptIndex + 1));
            return list;
        }
        decisions.remove(step);
        if (step == EventType.DESCEND) {
            descended = false;
        }
        pendingAttempt = null;
        nextAttemptAt = null;
        attemptIndex = 0;
        this.state = LadderIdle.INSTANCE;
        currentMark = null;
        settleSince = instant;
        recoverySince = instant;
        refreshSettleAt = null;
        return list;
    }

    public final String describeBufferLevel() {
        Number buffer = this.bufferSeconds;
        if (buffer != null) {
            double value = buffer.doubleValue();
            return TextConcat.concat3("Vorrat ", DecimalText.format(value, 1), " s");
        }
        return "Vorrat unbekannt";
    }

    /**
     * B in seconds: bufferTarget, else bufferTargetFallback, else 25 s; B/2 and B/3 are the mark
     * thresholds.
     */
    public final double targetSeconds() {
        Double target = this.bufferTarget;
        if (target != null) {
            return target;
        }
        Double fallback = this.bufferTargetFallback;
        if (fallback != null) {
            return fallback;
        }
        return 25.0;
    }

    /**
     * Step the ladder is running or settling after; null when idle or switching.
     */
    public final EventType currentStep() {
        LadderState current = this.state;
        if (current instanceof Pending) {
            return ((Pending) current).step;
        }
        if (current instanceof Settling) {
            return ((Settling) current).step;
        }
        return null;
    }

    /**
     * In FULL mode fullRate, falling back to rate until it is set; in other modes rate.
     */
    public final Double effectiveRate() {
        if (mode == LadderMode.FULL) {
            Double full = this.fullRate;
            if (full == null) {
                return rate;
            }
            return full;
        }
        return rate;
    }

    public final double halfTarget() {
        return targetSeconds() / 2.0;
    }

    /**
     * Height classes: 2160 gives 4K, 1080 FHD, 720 HD, 480 SD; zero or no height gives null.
     */
    public final String resolutionClass() {
        Number height = this.videoHeight;
        if (height != null) {
            int intValue = height.intValue();
            if (intValue >= 1600) {
                return "4K";
            }
            if (intValue >= 900) {
                return "FHD";
            }
            if (intValue >= 600) {
                return "HD";
            }
            if (intValue >= 1) {
                return "SD";
            }
        }
        return null;
    }

    /**
     * Seconds until the buffer empties at the larger of two drain estimates, 1 − rate and the
     * negative trend. Example: 6 s at rate 0.8 drains 0.2 s/s, giving 30 s; with trend −0.3 it
     * drains 0.3 s/s, giving 20 s. Below 0.02 s/s, or frozen or unknown, it returns null.
     */
    public final Double secondsUntilEmpty() {
        Double buffer = this.bufferSeconds;
        if (buffer != null) {
            double value = buffer;
            if (frozen) {
                return null;
            }
            Number rate = this.rate;
            double drain;
            if (rate != null) {
                drain = Math.max(0.0, 1.0 - rate.doubleValue());
            } else {
                drain = 0.0;
            }
            Number trend = this.bufferTrend;
            if (trend != null) {
                double trendValue = trend.doubleValue();
                if (trendValue < 0.0) {
                    drain = Math.max(drain, -trendValue);
                }
            }
            if (drain < 0.02) {
                return null;
            }
            return value / drain;
        }
        return null;
    }

    /**
     * Settling lasts 12 s from settleSince in envelope mode; otherwise 5 s from refreshSettleAt
     * when that is at or after settleSince, else 30 s from settleSince. Without settleSince it is
     * false.
     */
    public final boolean isSettling(Instant instant) {
        Instant settle = settleSince;
        if (settle == null) {
            return false;
        }
        if (envelopeMode) {
            return Times.secondsBetween(instant, settle) < 12.0;
        }
        Instant refreshSettle = refreshSettleAt;
        if (refreshSettle != null && !refreshSettle.isBefore(settle)) {
            return Times.secondsBetween(instant, refreshSettle) < 5.0;
        }
        return Times.secondsBetween(instant, settle) < 30.0;
    }

    /**
     * Falling-buffer test: in envelope mode the trend below −0.05 s/s; otherwise a found drop
     * means yes, an existing 8 s old sample without a drop means no, a trend set within the last 8
     * s means no, and only then the trend decides.
     */
    public final boolean isDraining(Instant instant) {
        if (bufferSeconds == null) {
            return false;
        }
        if (envelopeMode) {
            Double trend = this.bufferTrend;
            return (trend != null ? trend.doubleValue() : 0.0) < -0.05;
        }
        if (findBufferDrop(instant) != null) {
            return true;
        }
        if (findSampleAgo(8.0, instant) != null) {
            return false;
        }
        Instant trendAt = this.trendSetAt;
        if (trendAt != null && Times.secondsBetween(instant, trendAt) < 8.0) {
            return false;
        }
        Number trend = this.bufferTrend;
        return trend != null && trend.doubleValue() < -0.05;
    }

    /**
     * Jumps to the JUMP mark and its first step, passing the frozen gate. A pending step ordered
     * before ENDPOINT is recorded as superseded first; a pending later step or a running attempt
     * keeps its place and nothing is emitted. From idle or settling it jumps at once.
     */
    public final List enterJump(String reason, Instant instant) {
        if (canAct(instant, true)) {
            ArrayList list = new ArrayList<>();
            LadderState current = this.state;
            if (current instanceof Pending) {
                Pending pending = (Pending) current;
                EventType step = pending.step;
                if (step.compareTo(EventType.ENDPOINT) < 0) {
                    Superseded superseded = new Superseded("\u00fcberholt: ".concat(reason));
                    decisions.put(step, superseded);
                    list.add(new StepOutcome(step, superseded, Times.secondsBetween(instant, pending.startedAt)));
                    jumpPending = true;
                    clearStepState();
                    list.addAll(enterMark(MarkLevel.JUMP, reason, instant, true));
                    return list;
                }
            } else if (!(current instanceof Switching)) {
                if (!current.equals(LadderIdle.INSTANCE) && !(current instanceof Settling)) {
                    Branches.unreachable();
                    return null;
                }
                jumpPending = true;
                clearStepState();
                list.addAll(enterMark(MarkLevel.JUMP, reason, instant, true));
                return list;
            }
        }
        return EmptyEventList.INSTANCE;
    }

    /**
     * Reports a dead or blocked line while the latest receiver finding is at most 20 s old, with
     * the time since the first finding and the count. Example: first 50 s ago, last 12 s ago and 4
     * findings give a text; last 21 s ago gives null.
     */
    public final String describeDeadLink(Instant instant) {
        Instant first = firstFindingAt;
        if (first != null) {
            Instant last = lastFindingAt;
            if (last != null && !(Times.secondsBetween(instant, last) > 20.0)) {
                double since = Times.secondsBetween(instant, first);
                return "Leitung tot oder blockiert seit " + DecimalText.format(since, 0) + " s (" + findingCount
                        + " Befunde des Empf\u00e4ngers: Anschluss scheitert oder Bytes aus)";
            }
        }
        return null;
    }

    /**
     * Emits the text as Info unless the same key was emitted fewer than 60 s ago; the key is
     * stamped only when emitting.
     */
    public final List emitOnce(String key, String text, Instant instant) {
        HashMap map = lastEmittedAt;
        Instant last = (Instant) map.get(key);
        if (last != null && Times.secondsBetween(instant, last) < 60.0) {
            return EmptyEventList.INSTANCE;
        }
        map.put(key, instant);
        return ListFactory.singleton(new Info(text));
    }

    /**
     * Telemetry intake: one line of the player's 1 Hz telemetry ("bitrate=… kbit/s puffer=… s …
     * auflösung=WxH", with " rate=…×", "trend=… s/s" and " UNDERRUN" when present). Each value
     * found replaces the last one; a value missing from the line keeps the previous one.
     */
    public final void observeTelemetry(String text, Instant instant) {
        Double bitrate = number(bitratePattern, text, 1);
        if (bitrate != null) {
            // Example: bitrate=2500 kbit/s stores 2,500,000.
            throughputFactor = bitrate * 1000.0;
        }
        Double buffer = number(bufferSecondsPattern, text, 1);
        if (buffer != null) {
            bufferSeconds = buffer;
            samples.add(new LadderSample(buffer, instant));
            // findSampleAgo looks back at most 25 s; older samples are dropped past 120 entries.
            if (samples.size() > 120) {
                samples.remove(0);
            }
            // Below the 2 s floor the mark-3 clock runs; at or above it, it stops.
            mark3Since = buffer < 2.0 ? (mark3Since != null ? mark3Since : instant) : null;
        }
        Double rateValue = number(rateValuePattern, text, 1);
        if (rateValue != null) {
            rate = rateValue;
            rateSampleAt = instant;
            // Outside a step the rate is tracked in either mode; during one FULL keeps its snapshot.
            trackBufferRate(instant, state == LadderIdle.INSTANCE);
        }
        Double trend = number(trendPattern, text, 1);
        if (trend != null) {
            bufferTrend = trend;
            trendSetAt = instant;
        }
        // Group 2 of WxH is the height, so auflösung=1920x1080 gives 1080; a zero height does not
        // count as a picture.
        Double height = number(resolutionPattern, text, 2);
        if (height != null && height > 0) {
            videoHeight = height.intValue();
            // The first line with a decoded picture since the step began (a step clears it) is
            // what the step is judged from.
            if (lastPictureAt == null) {
                lastPictureAt = instant;
            }
        }
        // The start instant belongs to the first line of a run; both flags are set on every
        // underrun line.
        if (text.contains(" UNDERRUN")) {
            if (!underrun) {
                underrunStart = instant;
            }
            underrun = true;
            underrunArmed = true;
        } else {
            // A line without the marker ends the run but leaves underrun set.
            underrunStart = null;
        }
    }

    /**
     * Null for no match or a group that does not parse as a number.
     */
    private static Double number(RegexPattern pattern, String text, int group) {
        PatternMatch match = RegexPattern.find(pattern, text);
        if (match == null) {
            return null;
        }
        Number value = StringsKt.toDoubleOrNull((String) ((MatchGroups) match.groupValues()).get(group));
        return value != null ? value.doubleValue() : null;
    }

    /**
     * The ladder could not run the step (no channel, no lower variant, recording, user choice): it
     * is blocked until reset, judged as declined when it was the pending one, and planning goes on
     * behind it.
     */
    public final List rejectStep(EventType step, String reason, Instant instant) {
        // Added first, so stepBlockReason blocks the step for any later planning in this session.
        rejectedSteps.add(step);
        LadderState current = this.state;
        if (current instanceof Pending && ((Pending) current).step == step) {
            return recordOutcome(step, new Declined(reason), instant, ((Pending) current).startedAt, false);
        }
        ArrayList list = ListFactory.arrayListOf(new Event[]{new StepSkipped(step, reason)});
        list.addAll(planNextStep(step, reason, instant));
        return list;
    }

    /** How the switch of a return attempt went: the attempt ends with it. */
    public final List stagingOutcome(AbortType result, String detail, Instant instant) {
        return finishAttempt(result, detail, instant);
    }

    /** The stream's bitrate from the telemetry in bit/s, or null before the first line. */
    /** A quality label's tier level (UHD 5 … LOW 0); null for a label that names no tier. */
    public static Integer parseLevel(String label) {
        return Quality.fromLabel(label) == null ? null : Ranks.rankOf(MediaCategory.fromName(label));
    }

    public final Double measuredBitrate() {
        return throughputFactor;
    }

    /** The bitrate measured when the last descent was planned (the value of its event). */
    public Double descendBitrate;
}
