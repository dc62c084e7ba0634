package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.StateFlow

/**
 * The provider fallback (S85, QualityLadder.planFallback): when the playing source fails, the same
 * channel is looked for in the other provider lists, and their endpoints are tried one after the
 * other (each has 15 s for its first picture) until one plays in the origin's place. PlayerEventHandler
 * case 2 (Java) names the plan's phases by the classes below; planFallback by the aliases.
 */

/** A failure of the playing source, as the start's tracker found it (planFallback's argument). */
class FallbackPlan(@JvmField val reason: String) : FloatMath() {
    fun describe(): String = reason
}

/** The phase of a provider fallback. */
sealed class FallbackPhase

/** No endpoint on trial and none playing (NoneFallback): the plan's next endpoint is tried from here. */
object DormantState : FallbackPhase()

/** The endpoint [candidate] on trial since [since] (planFallback's probe): it has 15 s for its first picture. */
class HelpedState(@JvmField val candidate: Candidate2, @JvmField val since: Instant) : FallbackPhase() {
    val endpoint: Candidate2 get() = candidate
    val startedAt: Instant get() = since
}

/** The endpoint [candidate] plays in the origin's place (OnSubstitute). */
class ArmedState(@JvmField val candidate: Candidate2) : FallbackPhase() {
    val endpoint: Candidate2 get() = candidate
}

/** Back on the origin since [since], the stand-in [candidate] held for its failure (BackOnOrigin). */
class ReturnedState(@JvmField val candidate: Candidate2, @JvmField val since: Instant) : FallbackPhase() {
    val endpoint: Candidate2 get() = candidate
}

/** Nothing left to try, or the origin plays again (Exhausted). */
object ReadyState : FallbackPhase()

typealias NoneFallback = DormantState
typealias OnSubstitute = ArmedState
typealias BackOnOrigin = ReturnedState
typealias Exhausted = ReadyState

/** The origin list's channel, as the fallback's texts name it. */
typealias FallbackOrigin = Origin

/** The endpoint on trial failed after [after] s (planFallback's ProbeFailed: endpoint, elapsed, failure). */
typealias ProbeFailed = NoHelp

/** Play [endpoint] in the origin's place: its trial starts, or the origin failed again and the stand-in takes over. */
class SwitchToSubstitute(@JvmField val failure: FallbackPlan, @JvmField val endpoint: Candidate2) : ProbeEvent()

/** No endpoint of the plan is left to try. */
class FallbackExhausted(@JvmField val failure: FallbackPlan) : ProbeEvent()

/**
 * A provider fallback under way (the ladder's sessionHandle, which endProviderFallback ends): the
 * origin, the failure that started it, the endpoints not tried yet in the plan's order, its phase.
 */
class FallbackState(@JvmField val origin: Origin, @JvmField val failure: FallbackPlan, endpoints: List<Candidate2>) {
    @JvmField var state: FallbackPhase = DormantState
    var phase: FallbackPhase
        get() = state
        set(value) { state = value }
    private val untried = ArrayDeque(endpoints)
    /** The channel that played in the origin's place (once an endpoint showed a picture). */
    @JvmField var standIn: Channel? = null

    /** The endpoint the phase is about (on trial, playing, or held), or null. */
    fun currentEndpoint(): Candidate2? = when (val p = state) {
        is HelpedState -> p.candidate
        is ArmedState -> p.candidate
        is ReturnedState -> p.candidate
        DormantState, ReadyState -> null
    }

    /**
     * What is due at [now]: an endpoint on trial without a picture after 15 s has failed; with none on
     * trial the next endpoint is tried, or, with none left, the plan is exhausted.
     */
    fun eventsAt(now: Instant): List<Any?> {
        val events = ArrayList<Any?>()
        val p = state
        if (p is HelpedState) {
            val elapsed = TimeMath.elapsedSeconds(now, p.since)
            if (elapsed < PROBE_SECONDS) return events
            events.add(NoHelp(p.candidate, elapsed, FallbackPlan("kein Bild nach ${PROBE_SECONDS.toInt()} s")))
            state = DormantState
        }
        if (state == DormantState) {
            val next = untried.removeFirstOrNull()
            if (next != null) {
                state = HelpedState(next, now)
                events.add(SwitchToSubstitute(failure, next))
            } else {
                state = ReadyState
                events.add(FallbackExhausted(failure))
            }
        }
        return events
    }

    /** The provider whose channel failed (endProviderFallback's texts). */
    val provider: ProviderInfo get() = ProviderInfo(origin.providerId, origin.providerName ?: origin.providerId)

    fun substitute(): Channel? = standIn

    companion object {
        /** Seconds an endpoint on trial has for its first picture ("je Liste 15 s bis zum ersten Bild"). */
        const val PROBE_SECONDS = 15.0
    }
}

/**
 * The fallback's memory: per channel and list the plans made (one fallback per channel per 600 s, and
 * the stand-in that played), per provider the failures charged to it. A provider that failed in the
 * last 600 s is blocked as a stand-in until then.
 */
class FallbackGuard {
    @JvmField val planHistory = LinkedHashMap<String, ProviderLink>()
    private val lastFailure = LinkedHashMap<String, Instant>()

    fun noteFailure(providerId: String, failure: FallbackPlan, now: Instant) {
        lastFailure[providerId] = now
    }

    /** Until when [providerId] is blocked as a stand-in at [now]; null when it is not. */
    fun findBlock(providerId: String, now: Instant): Instant? {
        val until = lastFailure[providerId]?.let { TimeMath.plusSeconds(BLOCK_SECONDS, it) } ?: return null
        return until.takeIf { now.isBefore(it) }
    }

    companion object {
        const val BLOCK_SECONDS = 600.0
    }
}

/** A plan made for a channel of a list: when, and the stand-in's provider once one played. */
class ProviderLink(@JvmField val plannedAt: Instant) {
    @JvmField var provenSubstitute: String? = null
}

/** What the guard allows for a failed channel (Guarded: not before its window ends). */
typealias FallbackDecision = SealedState

/** The stand-in that played for this channel before is tried again. */
class ReuseSubstitute(@JvmField val providerId: String) : SealedState()

/** A new plan: the same channel in the other lists. */
object FreshPlan : SealedState()

/** A channel of another list that can stand in, with how its tier stands to the origin's. */
class FallbackCandidate(@JvmField val channel: Channel, @JvmField val label: String)

/** The origin's tier rank (UHD 5 … LOW 0, none 1) the candidates are measured against. */
class RankKey(@JvmField val rank: Int)

/**
 * The candidates' order (kind 0): the lists' order first, then the tier nearest the origin's
 * (PlaybackManager.qualityDistance: the same, then lower ones, higher last).
 */
class RankComparator(private val key: RankKey, private val listRank: Map<String, Int>, private val kind: Int) : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int {
        val byList = compareValues(listRank[a.providerId], listRank[b.providerId])
        if (byList != 0) return byList
        return compareValues(PlaybackManager.qualityDistance(key.rank, a).first, PlaybackManager.qualityDistance(key.rank, b).first)
    }
}

/** The order [inner] gives (kind 1, the candidates' sort). */
class DelegatingComparator(private val kind: Int, private val inner: Comparator<Channel>) : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int = inner.compare(a, b)
}

/** A candidate's tier against the origin's: its sort distance and its words ("gleiche Stufe", …). */
class RankDistance(@JvmField val distance: Int, @JvmField val label: String)

fun PlaybackManager.Companion.rankDistance(targetRank: Int, channel: Channel): RankDistance =
    qualityDistance(targetRank, channel).let { RankDistance(it.first, it.second) }

/**
 * Watches the playing source's start (PlayerEventHandler case 2's hlsController): a load, then its
 * first picture. A start that fails before its first picture or shows none within 30 s, and a stream
 * that played and whose reconnects gave up, are a failure of the source, reported once per load.
 */
class TransitionTracker {
    @JvmField var startedAt: Instant? = null
    /** The start showed its first picture. */
    @JvmField var settled = false
    private var reported = false

    fun reset() {
        startedAt = null
        settled = false
        reported = false
    }

    fun onEvent(event: TelemetryEvent): FallbackPlan? = when (event.type) {
        "load" -> {
            reset()
            startedAt = event.timestamp
            null
        }
        "startup-latency" -> {
            settled = true
            null
        }
        "end-file-error" -> if (startedAt != null && !settled) report("Start gescheitert (${event.message})") else null
        "reconnect-give-up" -> if (settled) report("Neuaufbau aufgegeben (${event.message})") else null
        else -> null
    }

    /** When a start without picture times out; null without a start under way. */
    fun deadline(): Instant? {
        val started = startedAt ?: return null
        return if (settled || reported) null else TimeMath.plusSeconds(START_SECONDS, started)
    }

    fun checkTimeout(now: Instant): FallbackPlan? {
        val due = deadline() ?: return null
        return if (now.isBefore(due)) null else report("kein Bild nach ${START_SECONDS.toInt()} s")
    }

    private fun report(reason: String): FallbackPlan? {
        if (reported) return null
        reported = true
        return FallbackPlan(reason)
    }

    companion object {
        const val START_SECONDS = 30.0
    }
}

// The player's lists and their health under the names planFallback reads.
fun PlaybackManager.resolveAlias(providerId: String): String = providerName(providerId)

/** The provider lists in the user's order. */
val PlaybackManager.providerOrder: List<String> get() = providerIds

val PlaybackManager.providerHealth: ChannelHealth get() = channelHealth

typealias ProviderHealth = ChannelHealth

fun ChannelHealth.Companion.blockKey(channel: Channel): String? = keyOf(channel)

/** Channels marked unavailable (404/500) by their health key. */
val ChannelHealth.blockedKeys: StateFlow<Set<String>> get() = markedKeys

/** Providers whose account is blocked. */
val ChannelHealth.brokenProviders: StateFlow<Map<String, String>> get() = accountBlocks

/** The channel's tier (its quality label). */
val Channel.category: String? get() = qualityLabel

/** The channel's key in its list (tvg id, or normalized name). */
val Channel.sourceKey: String? get() = channelKey

/** Channels of different lists with the same identity key are the same channel. */
fun Channel.identityKey(): String? = channelKey

/** The hardware decoder healing's decision window (QualityLadder.updateWatchMark): the seconds free of decoder errors it waits for. */
enum class DecisionWindow(@JvmField val cleanSeconds: Double) {
    DEFAULT(10.0),
}

/** Whether a decision window is open. */
class WindowVerdict(@JvmField val isOpen: Boolean)
