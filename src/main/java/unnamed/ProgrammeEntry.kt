package unnamed

import java.time.Instant

/** A programme found by the search, with the name of the channel that carries its tvg id (if any). */
data class ProgrammeEntry(
    @JvmField val title: String,
    @JvmField val channelName: String?,
    @JvmField val start: Instant,
    @JvmField val end: Instant,
    @JvmField val tvgId: String,
)
