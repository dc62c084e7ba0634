package unnamed

import java.time.Instant

/** Reconnect bookkeeping: when a file of this session first loaded (epoch ms). */
class Backoff {
    @JvmField var firstLoadedAt: Long? = null
}

/** Open-to-first-frame timing of one load: when it was opened, whether it loaded, whether it was reported. */
class StartupClock(@JvmField val openedAt: Instant?) {
    @JvmField var loaded = false
    @JvmField var reported = false
}

/** When the session first showed a frame. */
class StartupTiming {
    @JvmField var firstFrameAt: Instant? = null
}

/** An episode tracked over the current file: whether it is under way, its seconds and count, its first and latest value. */
class FileEventState {
    @JvmField var active = false
    @JvmField var seconds = 0.0
    @JvmField var count = 0
    @JvmField var first: Double? = null
    @JvmField var second: Double? = null
}

/** A break in the timeline being watched: since when, and what was done about it. */
class TimelineBreak(@JvmField val breakAt: Instant) {
    @JvmField var reloadIssued = false
    @JvmField var continuingReported = false
}

/** When each log line kind was last passed on (elapsedRealtime ms), so repeats can be held back. */
class LogThrottle {
    @JvmField val entries: MutableMap<String, Long> = HashMap()
}

/** An mpv property change asked for while a file plays, applied at the next start-file. */
class MpvOption(@JvmField val name: String, @JvmField val value: String)
