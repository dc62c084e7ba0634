package unnamed

/**
 * The steps of the quality ladder, in the order LadderPlanner switches on (ordinal): the steps
 * before ENDPOINT keep the picture, ENDPOINT, SIBLING and DESCEND change the source and get a
 * return attempt later (hasReturn), the reloads restart the stream, REPORT only tells the user.
 * waitSeconds is how long a planned step runs before it is judged.
 */
enum class EventType(
    @JvmField val displayName: String,
    @JvmField val shortLabel: String,
    @JvmField val waitSeconds: Double,
    @JvmField val hasReturn: Boolean,
) {
    RESERVE("Reserve", "Reserve", 0.0, false),
    REFRESH("Erneuerung", "Erneuerung", 20.0, false),
    BOOST("Schub", "Schub", 20.0, false),
    ENDPOINT("Endpunkt-Wechsel", "Endpunkt", 30.0, true),
    SIBLING("Geschwister-Variante", "Geschwister", 30.0, true),
    DESCEND("Abstieg", "tiefere Stufe", 30.0, true),
    SOFT_RELOAD("Reload weich", "Reload weich", 15.0, false),
    HARD_RELOAD("Reload hart", "Reload hart", 20.0, false),
    REPORT("Meldung", "Meldung", 30.0, false),
}

/**
 * The buffer marks of the ladder: mark 1 below B/2 (only the refresh), mark 2 below B/3 (the
 * visible steps), mark 3 with the buffer empty (reloads, then the descent without rate proof),
 * the steps left after a report's backoff, and a jump entered by a mechanism (black picture, dead
 * source).
 */
enum class MarkLevel(@JvmField val label: String, private val stepList: List<EventType>) {
    MARK1("Marke 1", listOf(EventType.REFRESH)),
    MARK2("Marke 2", listOf(EventType.ENDPOINT, EventType.SIBLING, EventType.DESCEND, EventType.REPORT)),
    MARK3("Marke 3", listOf(EventType.SOFT_RELOAD, EventType.HARD_RELOAD, EventType.DESCEND, EventType.REPORT)),
    AFTER_REPORT("Stufen nach der Meldung", listOf(EventType.ENDPOINT, EventType.SIBLING)),
    JUMP("Sprung", listOf(EventType.ENDPOINT, EventType.SIBLING, EventType.DESCEND, EventType.REPORT));

    fun steps(): List<EventType> = stepList
}

/** How a return attempt ended: OK completes the return, the others settle and plan the next one. */
enum class AbortType(@JvmField val label: String) {
    OK("ausgeführt"), ABORTED("abgebrochen"), TIMED_OUT("ohne Ergebnis");
}

/**
 * What the ladder knows of the channel: a receiver (relay) in front of the player, whether it runs
 * on an HLS source, another endpoint of the same channel, and the family's variants (the playing
 * one, the next lower one, a sibling of the same quality in another list).
 */
class ChannelConfig(
    @JvmField val hasReceiver: Boolean,
    @JvmField val receiverOnHls: Boolean,
    @JvmField val hasAlternateEndpoint: Boolean,
    @JvmField val currentVariant: QualityVariant?,
    @JvmField val lowerVariant: QualityVariant?,
    @JvmField val sibling: QualityVariant?,
)

/** One buffer reading of the ladder: seconds buffered at a time. */
class LadderSample(@JvmField val seconds: Double, @JvmField val time: java.time.Instant)
