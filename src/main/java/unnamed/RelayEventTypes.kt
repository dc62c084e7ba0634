package unnamed

/**
 * The relay's typed events, which RelayEventContinuation id 11 logs on the player and acts on (the relay in the tree,
 * BandwidthMonitor, posts RelayConnected, RelayPassthrough, RelayStarted, RelayDisconnected (a server EOF it rebuilds
 * after) and TimebaseChanged; its other events it logs as text itself).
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

/**
 * A connection of the relay ended ([reason]) after [seconds] and [bytes]; [abort]: how its abort was confirmed, [timing]:
 * how it was set up (null: unknown).
 */
class RelayDisconnected(
    @JvmField val reason: DisconnectReason,
    @JvmField val abort: AbortInfo?,
    @JvmField val timing: ConnectionTiming?,
    @JvmField val seconds: Double,
    @JvmField val bytes: Long,
) : RelayEvent()

/** Why a relay connection ended (ServerEof: the server ended the stream), with its label in the event log. */
abstract class DisconnectReason {
    open fun label(): String = toString()
}

/** The server answered with an HTTP error [status]. */
class HttpStatusReason(@JvmField val status: Int) : DisconnectReason() {
    override fun label() = "HTTP $status"
}

/** The relay's own reading failed ([message], [code]). */
class ReceiverError(@JvmField val message: String, @JvmField val code: Int) : DisconnectReason() {
    override fun label() = "Empfängerfehler"
}

/** An abort the relay sent: confirmed after [confirmMs], [waitedMs] waited in all. */
class AbortInfo(@JvmField val waitedMs: Long, @JvmField val confirmMs: Long)

/** How a connection was set up: protocol [label], DNS, connect, TLS (null: none) and first-byte seconds, the peer [address]. */
class ConnectionTiming(
    @JvmField val label: String,
    @JvmField val dns: Number,
    @JvmField val connect: Number,
    @JvmField val tls: Number?,
    @JvmField val ttfb: Number,
    @JvmField val address: String?,
) {
    companion object {
        /** The relay connection's [Metrics2]; null without them or without its DNS, connect or first-byte time. */
        @JvmStatic
        fun of(metrics: Metrics2?): ConnectionTiming? {
            if (metrics == null) return null
            return ConnectionTiming(metrics.protocolName ?: return null, metrics.dnsTime ?: return null,
                metrics.connectTime ?: return null, metrics.tlsTime, metrics.timeToFirstByte ?: return null, metrics.remoteAddress)
        }
    }
}

/** The buffer ahead of mpv: its [span]. */
class BufferSnapshot(@JvmField val span: java.time.Duration) {
    companion object {
        @JvmStatic
        fun toSeconds(span: java.time.Duration): Double = span.toMillis() / 1000.0
    }
}

/** The relay let the stream go at its start anchor ([info]). */
class RelayStarted(@JvmField val info: RelayStartInfo) : RelayEvent()

/** The start anchor: the first picture a decoder can begin with ([anchor]; null: no video), [startupSeconds] after its connection opened. */
class RelayStartInfo(@JvmField val anchor: SegmentInfo2?, @JvmField val startupSeconds: Double)

/** The player's descriptions of relay events. */
object MpvPlayerCompanion {
    /** What the start filter did: from which picture, what it dropped before it and what it put in front. */
    @JvmStatic
    fun describeRelayStart(info: RelayStartInfo): String {
        val start = info.anchor ?: return "kein Video im Programm — Durchleitung ab den Tabellen"
        return String.format(java.util.Locale.ROOT, "Startanker im Empfänger: erstes Bild %s (%s), %d Pakete davor verworfen%s (S57)",
            start.frameType, start.boundary, start.droppedPackets,
            if (start.parameterSetBytes > 0) ", " + start.parameterSetBytes + " Bytes Parameter-Sets vorangestellt" else "")
    }
}
