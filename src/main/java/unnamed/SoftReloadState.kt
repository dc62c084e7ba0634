package unnamed

import java.time.Instant

/**
 * A soft reload under way: what caused it ([from]), how it reaches the new picture, when it started,
 * and what the event handler compares at the playback-restarts it waits for ([countdown]).
 */
class SoftReloadState(@JvmField val mode: SeekMode, @JvmField val from: ReloadCause, @JvmField val startedAt: Instant) {
    @JvmField var exactSeek = false

    /** Set once the result is reported, cleared again by a file-loaded of the new source. */
    @JvmField var finished = false
    @JvmField var countdown = 1

    /** First byte of the new source (relay path only); PTS shown before; 90 kHz PTS of the entry RAP. */
    @JvmField var firstByteAt: Instant? = null
    @JvmField var previousPts: Double? = null
    @JvmField var landingPts: Long? = null
}

/** What a soft reload reacts to, as its result line names it. */
fun interface ReloadCause {
    fun describe(): String
}

/** The direct path: a soft switch to a new source that mpv reads itself or through the relay (MediaLoadTask.loadWithDecoderSwitch). */
enum class LoadPath(@JvmField val label: String) : ReloadCause {
    DIRECT("Direktpfad");

    override fun describe(): String = label
}

/** A live request's kind, as the soft switch names it: a continuous stream, which a new source can replace in place. */
typealias DirectSource = LiveSource
