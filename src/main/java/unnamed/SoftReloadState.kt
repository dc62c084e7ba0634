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
