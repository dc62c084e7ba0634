package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The types the lines moved from QualityLadder.3.kt (reserve wait, user actions, probe and fallback
 * timers) name and no file holds, and the names under which they read the built ladder's parts.
 */

/**
 * The reserve builder's phase (QualityLadder.reserveState, ReserveStateBase in PlayerEventHandler's
 * reserve step): idle, building the buffer at a lower speed, or waiting for the reserve the user
 * chose before the start (its idle is IdleState3).
 */
typealias ReservePhase = SessionState2

val ReserveIdle: SessionState2 get() = IdleState3.INSTANCE

/** The buffer is built at a lower speed since [since], from [startBuffer] at the start. */
class Buffering(@JvmField val since: Instant, @JvmField val startBuffer: Double) : SessionState2()

typealias ReserveBuilding = Buffering
val Buffering.startedAt: Instant get() = since
val Buffering.bufferSeconds: Double get() = startBuffer

/**
 * The start waits for the reserve the user chose ([selectedSeconds], one of RESERVE_SECONDS), that is
 * [target] seconds of buffer, at most [timeoutSeconds] from [since]; [leadSeconds] is the lead to the live edge to
 * keep after the start (null: none), [leadWaitSeconds] how long the lead may be waited for.
 */
class ReserveWait(
    @JvmField val selectedSeconds: Int,
    @JvmField val target: Double,
    @JvmField val since: Instant,
    @JvmField val timeoutSeconds: Double,
    @JvmField val leadSeconds: Double?,
    @JvmField val leadWaitSeconds: Double,
) : SessionState2()

val ReserveWait.targetSeconds: Double get() = target
val ReserveWait.startedAt: Instant get() = since

/** The reserve wait's progress (buffer, target) on the ladder's flow, written as the reserve step writes it. */
class ReserveProgress(private val flow: MutableStateFlow<Any?>) {
    fun update(expected: Any?, value: Any?) {
        flow.value = value
    }
}

/** The reserve wait as QualityLadder.2's abort log names it. */
typealias ReserveRequest = ReserveWait

val ReserveWait.seconds: Int get() = selectedSeconds

/** A start from the lead buffer: the preloaded channel plays on, its own start handles the play state. */
val PlaybackManager.tuneStartup: Boolean get() = leadBuffer.isActive

/**
 * What a button over the picture hands the ladder (QualityLadder.handleUserAction): a hint's
 * RevertAction (LadderStep, AcceptFallback, the status's way back) or a status's action.
 */
typealias UserAction = Any

/** The user's «back to .ts» on an HLS endpoint: TS for the rest of the session. */
object NoStatus : RevertAction()

/** The user goes back to the tier a descent left (the descent's status button, SwitchAction). */
typealias QualityRequest = SwitchAction

val SwitchAction.variant: Channel get() = channel

/** The user keeps the tier a return of the ladder left. */
class ResumeRequest(@JvmField val variant: Channel) : RevertAction()

/** The user takes the fallback a hint offers (showFallbackHint). */
object AcceptFallback : RevertAction()

// The ladder step a hint declines, and the planner's state, under the names handleUserAction reads.
val LadderStep.rung: EventType get() = step
val EventType.title: String get() = displayName
val EventType.shortName: String get() = shortLabel
val Pending.rung: EventType get() = step
val Settling.rung: EventType get() = step
val Switching.attempt: ReturnTarget get() = target
val ReturnTarget.rung: EventType get() = step
typealias OutcomeRecorded = StepOutcome

/** The steps the user declined: blocked until the planner's reset, ahead of every other rule. */
@Suppress("UNCHECKED_CAST")
val LadderPlanner.declinedRungs: MutableSet<EventType> get() = rejectedSteps as MutableSet<EventType>

/** Each step's latest verdict in this session. */
@Suppress("UNCHECKED_CAST")
val LadderPlanner.rungOutcomes: MutableMap<EventType, StepVerdict> get() = decisions as MutableMap<EventType, StepVerdict>

/** A descent may still be planned in this session (the planner's descended blocks it). */
var LadderPlanner.descendAllowed: Boolean
    get() = !descended
    set(value) { descended = !value }

/** The mark the planner's steps came from; an idle planner has none. */
var LadderPlanner.phaseDetail: MarkLevel?
    get() = currentMark
    set(value) { currentMark = value }

/** The step's wait and check state ends with it. */
fun LadderPlanner.onPhaseReset() = clearStepState()

/** The user declined a step: it is blocked for the channel in this session. */
class UserRejected : StepVerdict() {
    override fun getDetail() = "Nutzer-Widerspruch"
    override fun verdict() = "abgelehnt"
}

/** What a source-moving step decided, for its undo: the ladder's staging entry (the endpoint it left, or the variant it left). */
typealias RungDecision = StagingState

typealias ModeDecision = PendingStaging

typealias SourceDecision = StagedEndpoint

val StagedEndpoint.variant: Channel get() = item

/** A fallback source the ladder offers in place of the playing one: another variant of the channel. */
typealias FallbackSource = Channel

typealias Reason = FallbackReason

/** A fallback offered to the user (showFallbackHint): the source that plays and where the offer stands. */
class FallbackSession(@JvmField val source: FallbackSource, @JvmField var state: FallbackStage)

sealed class FallbackStage

/** Offered to the user (the hint with AcceptFallback). */
class FallbackOffered(@JvmField val target: FallbackSource) : FallbackStage()

/** The user took it at [since]: the switch has 15 s to carry. */
class FallbackAccepted(@JvmField val target: FallbackSource, @JvmField val since: Instant) : FallbackStage()

/** The fallback plays since [since]. */
class FallbackRunning(@JvmField val since: Instant) : FallbackStage()

object FallbackIdle : FallbackStage()

object FallbackDone : FallbackStage()

/** The user's acceptance, as the fallback's event. */
object FallbackConfirmed

// The failover's probe (StallDetector) under the names the probe timer reads.
fun StallDetector.isRunning(): Boolean = isBuffering()
val StallDetector.lastResult: Instant? get() = lastFrameTime
typealias ProbeWaiting = Probing
typealias ProbeScheduled = ProbeBackoff
val ProbeBackoff.at: Instant get() = until

/**
 * The hint over the picture ends (every user action on it, handleUserAction). Written as an
 * extension: the ladder's own member of this name, where one is built, takes precedence.
 */
fun QualityLadder.cancelProbe() {
    hintJob?.cancel()
    hintJob = null
    scheduler.value = null
}

// The names QualityLadder.2's restartSession reads the built ladder's parts by.

/** The failover's probe as the B36 chain: its phase, and the candidate a probing phase tries. */
val StallDetector.phase: ProbeState get() = state
typealias BackoffSource = Probing
val Probing.step: ProbeCandidate get() = candidate

/** The source declared dead (B36) whose failover runs. */
typealias DeadSource = Origin

/** The routes (a source's endpoint) found failing in this session. */
class RouteTracker(private val failed: MutableSet<Endpoint>) {
    fun reset() = failed.clear()
}

/** The session's start time; a new channel starts it again. */
class SessionClock(private val clock: TimeSource) {
    @JvmField var startedAt: Instant? = null

    fun reset() {
        startedAt = clock.now()
    }
}

/** A hint's status, and whether it outlives a new channel (a provider fallback) or an endpoint change (a dead source). */
val Hint.sourceStatus: SourceStatus? get() = countdown
val Hint.sticky: Boolean get() = providerFallback
val Hint.survivesEndpointChange: Boolean get() = sourceDead

/** The planner as restartSession reads it: its state, the planned return and the attempt running. */
val LadderPlanner.phase: LadderState get() = state
val LadderPlanner.returnTarget: ReturnTarget? get() = pendingAttempt
val LadderPlanner.returnNote: String? get() = retryReason
fun LadderPlanner.currentAttempt(): ReturnTarget? = (state as? Switching)?.target
var LadderPlanner.ladderMode: LadderMode
    get() = mode
    set(value) { mode = value }

/** A return the planner has planned: its target, when it is checked, and why. */
class ResumeInfo(@JvmField val target: ReturnTarget, @JvmField val at: Instant, @JvmField val note: String?)

fun PlaybackManager.readLadderMode(): LadderMode = ladderMode()

/** The journal is being written: the ladder's mode goes into it with each new channel. */
fun PlayerController.isDiagnosticsEnabled(): Boolean = player.journal.ready

/** The channel has an HLS endpoint (an Xtream live stream: .ts and .m3u8). */
fun PlayerController.supportsHls(channel: Channel): Boolean = player.qualityLadder.alternateEndpoint(channel) != null

/** The source (provider) a channel comes from, as the endpoint profile is keyed. */
val Channel.sourceName: String? get() = providerId

/** A channel's stored endpoint ("hls" or "ts"), written once an endpoint carried (EndpointPersister). */
class StoredProfile(@JvmField val format: String)

fun PlaybackManager.loadProfile(channelId: String, sourceName: String?): StoredProfile? {
    if (sourceName == null) return null
    val format = context.getSharedPreferences("playback", 0).getString("ladder.endpoint.$sourceName|$channelId", null)
    return format?.let(::StoredProfile)
}

/** The channel in the other lists: the same channel key from other sources. */
fun PlaybackManager.loadSources(channelId: String, sourceName: String?): List<Channel> =
    channels.value.filter { it.channelId == channelId && it.providerId != sourceName }

/** A buffer reading. */
typealias Sample = LadderSample
