package unnamed

import android.content.SharedPreferences
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The types the lines moved from QualityLadder.2.kt (the first piece: its fields, restart and the
 * companion's endpoint fallback) name and no file holds, and the names under which they read the
 * built ladder's parts.
 */

/** The ladder's configuration: the planner's mode ("sanft" or "voll"). */
typealias LadderConfig = LadderMode

/** Where the ladder's events are recorded: the playback journal. */
typealias EventRecorder = PlaybackJournal

/** The ladder's stored settings: the player's preferences ("playback"). */
typealias LadderSettings = SharedPreferences

/** The first piece's player handle: the built PlayerController (the ladder's session). */
typealias PlayerControl = PlayerController

/** The first piece's endpoint format: the session's StreamMode (.ts or .m3u8). */
typealias StreamFormat = StreamMode

/** A running task of the ladder (a coroutine's job). */
typealias TaskHandle = Job

typealias Cancellable = Job

/** The channel's endpoints as the endpoint fallback reads them. */
class EndpointCatalog(private val ladder: QualityLadder) {
    /** The playing channel, when it has another endpoint (an Xtream live stream: .ts and .m3u8). */
    val state: EndpointState
        get() = EndpointState(ladder.session.player.currentChannel?.takeIf { ladder.alternateEndpoint(it) != null })

    /** The channel's other endpoint was not left as dead in this session. */
    fun canUse(channel: Channel): Boolean {
        val url = ladder.alternateEndpoint(channel) ?: return false
        return url !in ladder.deadSources
    }
}

class EndpointState(@JvmField val fallbackEndpoint: Channel?)

/** The rules a ladder step is checked against: B21, the endpoint fallback. */
enum class LimitKey { B21 }

class LimitRule(@JvmField val key: LimitKey)

class LimitVerdict(@JvmField val allowed: Boolean, @JvmField val reason: String)

/**
 * The ladder's limits. [listener] is the ladder that registered last (QualityLadder's init);
 * B21 allows the endpoint fallback only in the ladder mode "voll" ("sanft": no endpoint fallback).
 */
object Limits {
    @JvmField var listener: LadderCallback? = null

    @JvmStatic
    fun check(rule: LimitRule, now: Instant): LimitVerdict {
        val mode = listener?.ladder?.planner?.mode ?: LadderMode.DEFAULT
        return when (rule.key) {
            LimitKey.B21 ->
                if (mode == LadderMode.FULL) LimitVerdict(true, "Leiter voll") else LimitVerdict(false, "Leiter sanft: kein Endpunktwechsel")
        }
    }
}

/** A cell of the ladder's state: kotlinx's MutableStateFlow. */
object StateCells {
    @JvmStatic
    fun create(value: Any?): StateCell = StateCell(kotlinx.coroutines.flow.MutableStateFlow(value))
}

/** The retries of a step and what they left. */
class RetryState {
    @JvmField var history: ArrayList<Any?>? = null
}

class NoItems private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Any?> = emptyList()
    }
}

class NoEntries private constructor() {
    companion object {
        @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
    }
}

/** How a quality is chosen among the track's qualities; the default takes the stream's own. */
interface QualityPolicy

class DefaultQualityPolicy private constructor() : QualityPolicy {
    companion object {
        @JvmField val INSTANCE: QualityPolicy = DefaultQualityPolicy()
    }
}

/** The endpoint probes' results by endpoint. */
class ProbeCache {
    @JvmField var entries: LinkedHashMap<Any?, Any?>? = null
}

/** Lets one endpoint probe run at a time. */
class ProbeGate

/** An endpoint switch asked for and not yet run. */
class SwitchRequest

/** The retries planned after a failure. */
class RetryPlan

/** A stall of the session: since when. */
class StallRecord

/** What a change of the session is about, and how it ended. */
enum class ChangeKind { ENDPOINT }

enum class ChangeOutcome { ABORTED }

/** The ladder's change journal: the change under way (an endpoint change), told as journal entries. */
class ChangeJournal {
    @JvmField var current: ChangeKind? = null
    @JvmField var since: Instant? = null

    fun startChange(kind: ChangeKind, reason: String, at: Instant): List<Handler2> {
        current = kind
        since = at
        return listOf(Handler2("change-start", at, "${kind.name}: $reason", null))
    }

    fun endChange(outcome: ChangeOutcome, reason: String, at: Instant): List<Handler2> {
        val kind = current ?: return emptyList()
        val seconds = since?.let { Duration.between(it, at).toMillis() / 1000.0 }
        current = null
        since = null
        return listOf(Handler2("change-end", at, "${kind.name} ${outcome.name}: $reason", seconds))
    }
}

/** The change journal's entries go to the ladder's journal. */
fun QualityLadder.applyEvents(events: List<Handler2>) = events.forEach { emitEvent(it.kind, it.message, it.value) }

/** The ladder's texts (R.string ids). */
fun QualityLadder.text(id: Int): String = getString(id)

/** A restart of the stream is told to the journal. */
fun QualityLadder.noteRestart(reason: String) = emitEvent("restart", reason, null)

/** The player's counters (bitrate, buffer, dropped frames) start over. */
fun QualityLadder.resetStats() = player.mpv.resetStats()

/** A status line over the picture: its text, headline and action (the mask leaves the rest at their defaults). */
@Suppress("UNUSED_PARAMETER")
fun StatusMessage(text: String, headline: String?, action: Any?, extra: Any?, mask: Int): PlaybackStatus =
    PlaybackStatus(text, headline, action)

/** kotlinx's launch, called with its defaults mask. */
object Tasks {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** The HLS rebuild (S53): the channel plays again on its endpoint, the ladder keeps its session. */
@Suppress("UNUSED_PARAMETER")
fun RebuildTask(ladder: QualityLadder, reason: String, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    ladder.emitEvent("hls-rebuild", reason, null)
    ladder.session.restartPlayback()
}
