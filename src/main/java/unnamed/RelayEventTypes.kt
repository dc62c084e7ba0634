package unnamed

/**
 * The relay's typed events, which RelayEventContinuation id 11 logs on the player and acts on (the relay in the tree,
 * BandwidthMonitor, posts RelayConnected, RelayPassthrough and TimebaseChanged; its other events it logs as text itself).
 */
abstract class RelayEvent

/** The active connection's answer ([response]: status, content type, final URL, redirects, seconds to it). */
class RelayConnected(@JvmField val response: ConnectionStateHolder) : RelayEvent()

/** The source is no TS ([reason]; null: no 0x47 sync): the relay passes it through without its splice logic. */
class RelayPassthrough(@JvmField val reason: String?) : RelayEvent()

/** A change of the player to a new source ([kind]) and when the relay got its first answer (null: not yet). */
class SourceChange(@JvmField val kind: SourceChangeKind, @JvmField var firstResponseAt: java.time.Instant?)

enum class SourceChangeKind { NEW_SOURCE }

/** A rebuilt connection ([attempt]: the relay's how many) came with another time base ([jump]): no splice possible. */
class TimebaseChanged(@JvmField val attempt: Int, @JvmField val jump: RelayTimebaseJump) : RelayEvent()

/**
 * The first video DTS of the new connection ([dts], seconds) against the last one the ring got ([expectedDts]), their
 * difference [delta] outside [lowerBound]..+300 s, at the video PID [pid]; the new connection's [droppedPackets] held
 * back until then and dropped.
 */
class RelayTimebaseJump(
    @JvmField val dts: Double,
    @JvmField val expectedDts: Double,
    @JvmField val delta: Double,
    @JvmField val lowerBound: Double,
    @JvmField val pid: Int,
    @JvmField val droppedPackets: Int,
)

/** The relay session feeding the player: the source URL it reads. */
class RelaySession(@JvmField val url: String?)

/** Kotlin's exhaustive `when` that met no branch (the R8 code's failing else). */
object ExhaustiveWhen {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
