package unnamed

import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives the quality and endpoint ladder for the current channel. It keeps the ladder status,
 * probe and fallback timers, reserve wait, hints and user overrides. All timer and hint jobs run
 * in scope and replace any earlier job of the same kind.
 */
class QualityLadder(
    val scope: CoroutineScope,
    val journal: PlaybackJournal,
    val host: AppHost,
    val endpointCallback: Function2<Endpoint, Reason, Unit>,
    val clock: () -> Instant,
    val streamMode: MutableStateFlow<StreamMode>,
    val retryCount: MutableStateFlow<Int>,
    val startupThreshold: Double,
    val retryPolicy: LadderPlanner,
    val timestamps: LinkedHashMap<EventType, RungDecision>,
    val failedEndpoints: LinkedHashSet<Endpoint>,
    val ariesUrl: MutableStateFlow<Any?>,
    val appContext: TransitionTracker,
) {
    var bufferSample: BufferSample? = null
    var probe: ProbeSession? = null
    var playbackTarget: PlaybackTarget? = null
    var probeTimerJob: Job? = null
    var probeDeadline: Instant? = null
    var fallbackSession: FallbackSession? = null
    var fallbackTimerJob: Job? = null
    var fallbackDeadline: Instant? = null
    var loadStartedAt: Instant? = null
    var startupReported = false
    var stallStartedAt: Instant? = null
    var lastProgressAt: Instant? = null
    var bufferStats: BufferStats? = null
    var lastBufferSample: BufferSample? = null
    var recoveryStartedAt: Instant? = null
    var channelId: String? = null
    var rebufferStartedAt: Instant? = null
    var channelName: String? = null
    var reserveBuilderJob: Job? = null
    var sessionInfo: SessionInfo? = null
    var leadWatchdog: Job? = null
    var modeSwitchedAt: Instant? = null
    var reserveMinTimer: Job? = null
    var leadStartedAt: Instant? = null
    var watchdogJob: Job? = null
    var leadReachedAt: Instant? = null
    var playStartedAt: Instant? = null
    var sessionPaused = false
    var qualityLocked = false
    var emergencyDescended = false
    var leadReached = false
    var sessionClosed = false
    var recentSwitches: ArrayList<Any> = ArrayList()
    var recentSwitchTimes: ArrayList<Any> = ArrayList()
    var stallTimes: ArrayList<Any> = ArrayList()
    var rebufferTimes: ArrayList<Any> = ArrayList()
    var bitrateSamples: ArrayList<Any> = ArrayList()
    var trackInfo: TrackInfo? = null
    var variantHistory: ArrayList<Any> = ArrayList()
    var reserveBuilderPhase: ReservePhase = ReserveIdle
    var leadSamples: ArrayList<Any> = ArrayList()

    fun finishReserveWait(x: ReserveWait, d: Double, timedOut: Boolean) {
        reserveBuilderPhase = ReserveIdle
        ariesUrl.value = null
        reserveMinTimer?.cancel()
        reserveMinTimer = null
        // Auto-play is switched off unless tuneStartup is set on the player.
        if (!host.player.tuneStartup) { host.setAutoPlay(false) }
        val realElapsed = Duration.between(x.startedAt, clock()).toMillis() / 1000.0

        // 1) Reserve outcome.
        val target = x.selectedSeconds
        if (target > 0)
            emitEvent("vorrat-wait", "Vorrat %d s gewählt (Ziel %.0f s): %.1f s erreicht nach %.1f s%s".format(
                target, x.targetSeconds, d, realElapsed,
                if (timedOut) " — Höchstwartezeit erreicht, Start trotzdem" else ""), d)

        // 2) Lead to the live edge.
        val leadTarget = x.leadSeconds
        // On timeout with a lead target, the start goes ahead and returns without arming the lead
        // watchdog, so leadReached stays false.
        if (timedOut) {
            if (leadTarget != null) {
                emitEvent("lead-start", "Vorlauf nach %.0f s nicht erreicht (%.1f s von %.0f s) — Start trotzdem".format(
                    x.leadWaitSeconds, d, x.targetSeconds), d)
                return
            }
        } else if (leadTarget != null) {
            val leadSeconds: Double = leadTarget
            leadWatchdog?.cancel()
            // leadReached becomes true after leadSeconds, e.g. 4.5 s gives a 4500 ms delay.
            leadWatchdog = scope.launch {
                delay((leadSeconds * 1000).toLong())
                leadReached = true
            }
        }
    }

    fun resetLoadState() {
        reserveBuilderJob?.cancel()
        reserveBuilderJob = null
        leadWatchdog?.cancel()
        leadWatchdog = null
        loadStartedAt = null
        startupReported = false
        stallTimes = ArrayList()
        rebufferTimes = ArrayList()
        leadSamples = ArrayList()
        stallStartedAt = null
        recoveryStartedAt = null
        rebufferStartedAt = null
        bufferSample = null
        leadStartedAt = null
        leadReachedAt = null
        playStartedAt = null
        leadReached = false
        reserveMinTimer?.cancel()
        reserveMinTimer = null
        // Report the pending wait before the phase is reset below, because the report needs the
        // ReserveWait data.
        val wait = reserveBuilderPhase as? ReserveWait
        if (wait != null) {
            reportReserveWait(wait, "neuer Ladevorgang")
        }
        // ariesUrl is cleared only when leaving a non-idle phase.
        if (reserveBuilderPhase != ReserveIdle) {
            reserveBuilderPhase = ReserveIdle
            ariesUrl.value = null
        }
    }

    fun handleUserAction(ev: UserAction) {
        // Every user action cancels a running probe first.
        cancelProbe()
        when (ev) {
            is NoStatus -> {
                // Locks the endpoint to TS for the rest of the session. updateLadderStatus then
                // offers no return and no step-down.
                endpointLocked = true
                streamMode.value = StreamMode.TS
                emitEvent("endpoint-manual", "Zurück auf .ts auf Nutzerwunsch — Automatik für diese Sitzung aus", null)
                reportSourceError(null)
                emergencyDescended = true
                host.restartCurrent()
            }
            is QualityRequest -> {
                qualityLocked = true
                emitEvent("quality-manual", "Zurück zur höheren Stufe auf Nutzerwunsch", null)
                host.removeFromQueue(ev.variant)
            }
            is LadderStep -> {
                val rung = ev.rung
                emitEvent("ladder-declined", "${rung.title}: Knopf «Zurück» — Stufe für diesen Kanal in dieser Sitzung ausgelassen", rung.level.toDouble())
                clock()
                val s = retryPolicy
                s.declinedRungs.add(rung)
                s.rungOutcomes[rung] = UserRejected()
                if (rung == EventType.DESCEND) {
                    // A declined DESCEND also blocks further descends.
                    s.descendAllowed = false
                }
                val outcomes = mutableListOf<PlanEvent>(OutcomeRecorded(rung, UserRejected(), 0.0))
                // An attempt queued for the declined rung is dropped and the attempt index
                // restarts at 0.
                if (s.pendingAttempt?.rung == rung) { s.pendingAttempt = null; s.nextAttemptAt = null; s.attemptIndex = 0 }
                when (val ph = s.state) {
                    is Pending -> if (ph.rung == rung) { s.state = IdleState; s.phaseDetail = null; s.onPhaseReset() }
                    is Settling -> if (ph.rung == rung) s.state = IdleState
                    is Switching -> if (ph.attempt.rung == rung) s.state = IdleState
                    IdleState -> {}
                }
                outcomes += Notice("Nutzer-Widerspruch: ${rung.shortName} für diesen Kanal ausgelassen")
                processEvents(outcomes)
                // Undo whatever this rung had decided. A mode decision restores the earlier mode
                // and clears the switch history; a source decision drops the variant it queued.
                when (val dec = timestamps.remove(rung)) {
                    is ModeDecision -> if (streamMode.value != dec.mode) {
                        modeSwitchedAt = null
                        recentSwitches = ArrayList()
                        recentSwitchTimes = ArrayList()
                        streamMode.value = dec.mode
                        emergencyDescended = true
                        host.restartCurrent()
                    }
                    is SourceDecision -> {
                        if (rung == EventType.DESCEND) reportDescendResult("Leiter: Nutzer-Widerspruch")
                        if (dec.variant != host.player.currentChannel) {
                            emergencyDescended = true
                            host.removeFromQueue(dec.variant)
                        }
                    }
                    null -> {}
                }
            }
            is ResumeRequest -> {
                qualityLocked = true
                emitEvent("quality-manual", "Stufe nach dem Rückweg der Leiter auf Nutzerwunsch — Automatik für diese Sitzung aus", null)
                host.removeFromQueue(ev.variant)
            }
            is AcceptFallback -> {
                val session = fallbackSession
                // Acceptance counts only while a fallback is being offered. The accepted state's
                // time starts the 15 s deadline set by scheduleFallbackTimer.
                if (session != null && session.state is FallbackOffered) {
                    val now = clock()
                    val offered = session.state as? FallbackOffered
                    val events: List<Any> = if (offered == null) {
                        emptyList()
                    } else {
                        session.state = FallbackAccepted(offered.target, now)
                        listOf(FallbackConfirmed)
                    }
                    applyFallbackEvents(events)
                    scheduleFallbackTimer()
                }
            }
        }
    }

    fun scheduleFallbackTimer() {
        val session = fallbackSession
        val deadline: Instant? = if (session != null) {
            when (val state = session.state) {
                is FallbackRunning -> addSeconds(15.0, state.since)
                is FallbackAccepted -> addSeconds(15.0, state.since)
                is FallbackOffered, FallbackIdle, FallbackDone -> null
            }
        } else {
            null
        }
        val tracker = appContext
        val started = tracker.startedAt
        // The earliest of the fallback deadline and the transition timeout wins.
        val next = listOfNotNull(
            deadline, if (started == null || tracker.settled) null else addSeconds(30.0, started)).minOrNull()
        if (next == null) {
            fallbackTimerJob?.cancel()
            fallbackTimerJob = null
            fallbackDeadline = null
            return
        }
        // The same deadline with a job already pending keeps the existing timer, so repeated calls
        // do not keep pushing it back.
        if (next == fallbackDeadline && fallbackTimerJob != null) {
            return
        }
        fallbackDeadline = next
        fallbackTimerJob?.cancel()
        // The timer fires 50 ms after the deadline and never sooner than 250 ms from now. A
        // deadline 2 s ahead gives a 2050 ms delay; a deadline already past gives 250 ms.
        val delayMs = maxOf(250L, Duration.between(clock(), next).toMillis() + 50L)
        fallbackTimerJob = scope.launch {
            delay(delayMs)
            // Clear the job reference before rescheduling. Otherwise the same-deadline check above
            // would see a live job and never re-arm.
            fallbackTimerJob = null
            scheduleFallbackTimer()
        }
    }

    fun scheduleProbeTimer() {
        val running = probe?.takeIf { it.isRunning() }
        val deadline: Instant? = if (running != null) {
            when (val state = running.state) {
                is ProbeWaiting -> addSeconds(if (running.lastResult == null) 5.0 else 10.0, state.since)
                is ProbeScheduled -> state.at
                ProbeIdle, ProbeFinished -> null
            }
        } else {
            null
        }
        if (deadline == null) {
            probeTimerJob?.cancel()
            probeTimerJob = null
            probeDeadline = null
            return
        }
        if (deadline == probeDeadline && probeTimerJob != null) {
            return
        }
        probeDeadline = deadline
        probeTimerJob?.cancel()
        // Same timing rule as the fallback timer: deadline plus 50 ms, at least 250 ms.
        val delayMs = maxOf(250L, Duration.between(clock(), deadline).toMillis() + 50L)
        probeTimerJob = scope.launch {
            delay(delayMs)
            probeTimerJob = null
            // Clear the job first so the recursive call re-arms instead of returning at the
            // equality check.
            scheduleProbeTimer()
        }
    }

    fun abortReserve(reason: String) {
        when (val phase = reserveBuilderPhase) {
            is ReserveBuilding -> {
                reserveBuilderPhase = ReserveIdle
                // Leaving the build phase restores normal playback speed.
                host.setSpeed(1.0)
                emitEvent("reserve-build", "Abbruch nach %.0f s (%s) — Startpuffer %.1f s".format(
                    Duration.between(phase.startedAt, Instant.now()).toMillis() / 1000.0, reason, phase.bufferSeconds), null)
            }
            is ReserveWait -> {
                reserveBuilderPhase = ReserveIdle
                ariesUrl.value = null
                reserveMinTimer?.cancel()
                reserveMinTimer = null
                // Unlike finishReserveWait, auto-play is switched off here regardless of
                // tuneStartup.
                host.setAutoPlay(false)
                reportReserveWait(phase, reason)
            }
            ReserveIdle -> {}
        }
    }

    fun showFallbackHint(source: FallbackSource, reason: Reason, failedOver: Boolean) {
        val name = source.name
        val session = fallbackSession
        // Nothing is shown without a fallback session. The hint stays 20 s and carries
        // AcceptFallback.
        if (session != null) {
            val currentName = session.source.name
            val text = if (failedOver) {
                getString(2131689848, currentName, describeReason(reason, true), name)
            } else {
                getString(2131689843, name, currentName, describeReason(reason, false))
            }
            setHint(Hint(text, getString(2131689844, currentName), AcceptFallback), 20.0)
        }
    }
}
