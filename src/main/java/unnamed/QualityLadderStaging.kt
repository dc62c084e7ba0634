package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What QualityLadder's processEvents (moved from QualityLadder.4) names and no file holds: the
 * staging entries of the source-moving steps, the step and staging-watch bodies, and the planner's
 * and player handle's members under the piece's names.
 */

/** A job the ladder started (kotlinx's Job). */
typealias TaskJob = Job

/** Where a source-moving step started from, kept under its step for the way back. */
sealed class StagingState

/** An endpoint switch: the mode it left (no staging receiver on HLS; its return is a hard switch). */
class PendingStaging(@JvmField val mode: StreamMode) : StagingState()

/** A sibling or descent: the variant it left, which a return attempt stages on the relay. */
class StagedEndpoint(@JvmField val item: Channel) : StagingState()

/** The source-dead chain of the fallback path (B36): while it rescues, the ladder's steps wait. */
interface RescueChain {
    fun isRescue(): Boolean
}

/** The hint of a return that went through: its action goes back to the variant the return left. */
typealias EndpointHint = SwitchAction

/** The ladder's notice "done" (the planner's Notice): the staging watch stops with it. */
typealias StagingStopped = Notice

// The planner's events under the names processEvents reads them by.
/** A planned step's own time: the report's countdown runs for it. */
val StepPlanned.bufferSeconds: Double get() = wait
val AttemptStarted.intent: ReturnTarget get() = target
val HardSwitchStarted.intent: ReturnTarget get() = target
val AttemptFinished.intent: ReturnTarget get() = target
val AttemptFinished.outcome: AbortType get() = result

/** The steps that move the source (and get a return attempt): ENDPOINT, SIBLING, DESCEND. */
val EventType.movesEndpoint: Boolean get() = hasReturn

/** The relay listens for its source (S61): since when; null while it does not. */
val LadderPlanner.activeRelay: java.time.Instant? get() = listenerActiveSince

/** A return attempt that can't be staged: it ends, and none follows in this session. */
fun LadderPlanner.rejectStaging(reason: String, instant: java.time.Instant): List<*> = abandonAttempt(reason, instant)

/** The hint's status (its countdown style): the source gone, the relay listening, the ladder's report. */
val Hint.status: SourceStatus? get() = countdown

/** kotlinx's StateFlow write as R8 left it: updateState(null, v) sets the value, else only if it still is [expected]. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/** The player handle's state: its current item, and whether a relay receiver plays it (staging). */
val PlayerController.state: PlayerController get() = this
val PlayerController.currentItem: Channel? get() = player.currentChannel
fun PlayerController.hasStagingReceiver(): Boolean = player.mpv.connection != null

/** The channel's quality tier label. */
val Channel.quality: String? get() = qualityLabel

/** An endpoint's key in the provider fallback's endpoints (QualityLadder.endpointById). */
val ProgressState2.id: Long? get() = channel.id

/** A tier as the ladder's hints name it. */
fun QualityLadder.Companion.qualityLabel(quality: String?): String = quality ?: "unbekannte Stufe"

/** The session's endpoint as the ladder's texts name it. */
fun QualityLadder.Companion.modeLabel(mode: StreamMode): String = if (mode == StreamMode.HLS) ".m3u8" else ".ts"

/** The ENDPOINT step can't run ([reason]): it goes back to the planner rejected. */
fun emitEndpointEvent(ladder: QualityLadder, at: java.time.Instant, reason: String) =
    ladder.processEvents(ladder.planner.rejectStep(EventType.ENDPOINT, reason, at))

/** The endpoint's way back can't run ([reason]): the return attempt ends aborted. */
fun abortEndpoint(ladder: QualityLadder, at: java.time.Instant, reason: String) =
    ladder.processEvents(ladder.planner.stagingOutcome(AbortType.ABORTED, reason, at))

/** kotlinx's launch as R8 left it (launch$default): a null context or start takes the default. */
object ScopeLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/**
 * The player's part of a step, run off the ladder's loop (QualityLadder.runStep): 0 renews the
 * relay's connection (REFRESH), 1 hands the catch-up to the rate governor (BOOST), 2 reloads the
 * stream softly (SOFT_RELOAD). Null once it started, else why it was skipped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LadderStepTask(ladder: QualityLadder, reason: String, completion: Continuation<*>?, kind: Int): suspend () -> String? = {
    val mpv = ladder.player.mpv
    when (kind) {
        0, 1 -> {
            val step = if (kind == 0) EventType.REFRESH else EventType.BOOST
            val block = RelayRegulatorCoroutine(mpv, "${step.displayName}: $reason", null, 1 - kind) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.IO) { block() } as String?
        }
        else -> withContext(mpv.engineThread.dispatcher) {
            // Its seek in the stream (exact, at the shown position) sets the decoder up again; the playback-restart
            // reports it (a refused seek: the reload's timeout reconnects).
            if (mpv.setVideoOutput(ReloadCause { "Leiter: ${EventType.SOFT_RELOAD.displayName}" }, SeekMode.IN_PLACE)) null.also { runCatching { mpv.command("seek", "0", "relative+exact") } }
            else "kein Player oder weicher Reload läuft schon"
        }
    }
}

/** The countdown labels of the ladder's hints: 0 the report's seconds until its next check. */
class LadderCallback(@JvmField val ladder: QualityLadder, private val kind: Int) : (Int) -> String {
    override fun invoke(seconds: Int): String = ladder.getString(ch.valtevia.player.R.string.settings_retry_delay_value, seconds)
}

/**
 * A return attempt on the relay (AttemptStarted): the relay stages [target]'s stream in place of the
 * lower one (LadderRelayTask, BandwidthMonitor.startReturnPath). The attempt is done once the staged
 * connection feeds the player; it is aborted when the player's buffer falls to [abortBufferSeconds]
 * before that, or when the staged connection fails; the planner judges it (stagingOutcome).
 */
@Suppress("UNUSED_PARAMETER")
fun StagingWatchTask(
    ladder: QualityLadder,
    target: ReturnTarget,
    url: String,
    bufferSeconds: Double,
    abortBufferSeconds: Double,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val mpv = ladder.player.mpv
    // The attempt's time, as the planner reckons it: push 8 s + 10 s measurement + connect 3 s + 8 s reserve.
    val attemptSeconds = (ladder.planner.latencyHint ?: 8.0) + 10.0 + (ladder.planner.connectSeconds ?: 3.0) + 8.0
    val skipped = withContext(Dispatchers.IO) {
        LadderRelayTask(mpv, target.label, url, attemptSeconds, abortBufferSeconds, null).invokeSuspend(Unit) as String?
    }
    if (skipped != null) {
        ladder.processEvents(ladder.planner.stagingOutcome(AbortType.ABORTED, "Staging nicht begonnen: $skipped", ladder.clock.now()))
    } else {
        // The attempt is timed in real time (its own thread); what it decides runs on the ladder's scope.
        val (outcome, detail) = withContext(Dispatchers.Default) {
            val started = System.nanoTime()
            var outcome: AbortType? = null
            var detail = ""
            while (isActive && outcome == null) {
                delay(250L)
                val monitor = mpv.connection
                val plan = monitor?.returnPlan
                // The ladder's reading of the buffer (the player's telemetry), else the player's own.
                val buffer = ladder.planner.bufferSeconds ?: mpv.getBufferSeconds()
                val bufferText = "Vorrat ${Formatter2.format(buffer, 1)} s ≤ ${Formatter2.format(abortBufferSeconds, 1)} s"
                when {
                    monitor == null -> { outcome = AbortType.ABORTED; detail = "Empfänger beendet" }
                    plan == null && monitor.url == url -> { outcome = AbortType.OK; detail = "Staging übernommen, ${target.label} liefert" }
                    plan == null -> { outcome = AbortType.ABORTED; detail = "Staging gescheitert, die Verbindung bleibt" }
                    buffer <= abortBufferSeconds -> {
                        monitor.abortReturnPath(bufferText)
                        outcome = AbortType.ABORTED; detail = bufferText
                    }
                    (System.nanoTime() - started) / 1e9 >= attemptSeconds -> {
                        detail = "Versuchsdauer ${Formatter2.format(attemptSeconds, 0)} s um"
                        monitor.abortReturnPath(detail)
                        outcome = AbortType.TIMED_OUT
                    }
                }
            }
            outcome to detail
        }
        if (outcome != null) {
            ladder.processEvents(ladder.planner.stagingOutcome(outcome, detail, ladder.clock.now()))
        }
    }
}

/** A return path the ladder asks the relay for (LadderRelayTask): its name, the stream to stage, the attempt's time and the buffer it is aborted at. */
class ReturnPlan(
    @JvmField val name: String,
    @JvmField val target: String,
    @JvmField val attemptSeconds: Double,
    @JvmField val abortBufferSeconds: Double,
)

/** A connection the relay can end (HttpRelayConnection). */
interface AbortHandle {
    fun abort()
}

/** Kotlin's string templates as R8 left them. */
object RequestPlan {
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): String = a + b + c
}

/** A ladder step as the recovery controller is asked about it (its stage, reason and the measured bitrate). */
typealias StepRequest = LadderStage

/** The recovery controller's veto on a ladder step (AppUtils.decide). */
object VetoPolicy {
    @JvmStatic
    fun evaluate(request: ControllerAction, now: java.time.Instant): ControllerDecision = AppUtils.decide(request, now)
}
