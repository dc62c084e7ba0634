package unnamed

import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * The types the quality ladder's pieces (QualityLadder.2 … .6, moved into QualityLadder.kt) name
 * and no file holds, with the members the moved lines call.
 */

/** The endpoint a live session plays: the Xtream channel's TS stream or its HLS playlist. */
enum class StreamMode { TS, HLS }

typealias ModeEnum = StreamMode

/** The status line the ladder shows over the picture: its text, a headline and the action it offers. */
class PlaybackStatus(@JvmField val text: String, @JvmField val headline: String?, @JvmField val action: Any?)

/** What a hint's status is about: the source gone, the relay listening, the ladder's report. */
enum class SourceStatus { SOURCE_UNAVAILABLE, RELAY_LISTENING, LADDER_REPORT }

typealias HintStyle = SourceStatus


/** A journal entry of the ladder: its kind, when, its text and a value. */
class Handler2(@JvmField val kind: String, @JvmField val time: Instant?, @JvmField val message: String, @JvmField val value: Double?) {
    constructor(kind: String, message: String, value: Double?) : this(kind, null, message, value)
}

/** Numbers in the ladder's journal texts: [decimals] places, rounded, a point as separator. */
object Formatter2 {
    @JvmStatic
    fun format(value: Double, decimals: Int): String = String.format(Locale.ROOT, "%.${decimals}f", value)
}

/** A step's check time in whole seconds, as the journal writes it. */
fun wholeSeconds(seconds: Double): String = Formatter2.format(seconds, 0)

// The planner's events under the names reportLadderEvent reads them by.
typealias ProbeRecord = Status
val Status.label: String get() = reason
val Status.secondsToEmpty: Double? get() = secondsUntilEmpty
val StepPlanned.rung: EventType get() = step
val StepPlanned.checkSeconds: Double get() = wait
val StepFlagged.rung: EventType get() = step
val StepFlagged.checkSeconds: Double get() = wait
val StepSkipped.rung: EventType get() = step
typealias StepRecord = StepOutcome
val StepOutcome.rung: EventType get() = step
val StepOutcome.afterSeconds: Double get() = elapsed
fun StepVerdict.verb(): String = verdict()
val DescendReverted.detail: String get() = reason
typealias UnderrunNote = UserHint
val UserHint.rung: EventType? get() = null
val UserHint.reason: String get() = text
typealias SessionEvent = Notice
val Notice.message: String get() = text
val Info.message: String get() = text
val AttemptPlanned.delaySeconds: Double get() = delay
typealias AttemptWait = AttemptStarted
val AttemptStarted.durationSeconds: Double get() = attemptSeconds
typealias HardSwitchWait = HardSwitchStarted
typealias AttemptDone = AttemptFinished
val AbortType.text: String get() = label
val RetryPending.attempt: Int get() = count

/** The step's place on the ladder (RESERVE 0 … REPORT 8), the journal's value for a step. */
val EventType.level: Int get() = ordinal

/** The telemetry patterns of the ladder's companion: kotlin's Regex. */
typealias TextPattern = Regex

/** List and set constants written as arrays (QualityLadder.RESERVE_SECONDS, SWITCH_REASONS). */
object Lists {
    @JvmStatic
    fun of(items: Array<*>): List<Any?> = items.toList()
}

object Sets {
    @JvmStatic
    fun of(items: Array<*>): Set<Any?> = items.toCollection(LinkedHashSet())
}

/** A picture size in pixels. */
class VideoSize(@JvmField val width: Int, @JvmField val height: Int)

/** A video track's quality: its size and frame rate (if known). */
class QualityOption(@JvmField val size: VideoSize, @JvmField val frameRate: Number?)

/** What the player reports of the picture: its width and height, null while unknown. */
class PlayerStats(@JvmField val width: Int?, @JvmField val height: Int?)

/** Why the ladder offers a fallback (QualityLadder.noticeText): a named trouble, or none named. */
sealed class FallbackReason

class NamedReason(@JvmField val label: String) : FallbackReason()

object GenericReason : FallbackReason()

/**
 * One endpoint of a channel: the channel and the way it is fetched (.ts or .m3u8). A failover
 * candidate's link (SourceCandidate) and the two ends of an endpoint handoff (HandoffStartedEvent).
 */
data class ProgressState2(@JvmField val channel: Channel, @JvmField val mode: StreamMode)

/** The ladder's event sink (QualityLadder.eventSink): the playback journal. */
typealias Events = PlaybackJournal

/** The player's event bus: the health log, whose listener the manager installs (recordHealthEvent). */
val PlaybackManager.eventBus: HealthLog get() = HealthLog.instance

fun HealthLog.post(entry: Handler2) = post(entry.kind, entry.message, entry.value)

/** Drops the health events older than an hour, whatever kind [entry] is. */
fun PlaybackManager.pruneRecentEvents(entry: Handler2) {
    val cutoff = Instant.now().minusSeconds(3600L)
    healthEvents.update { events -> events.filter { it.time >= cutoff } }
}
