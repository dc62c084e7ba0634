package unnamed

import java.time.Instant

// What EpgShiftJob reaches for: the channel as the view's key, its programmes as EPG entries.

/** The view's key of an EPG load: the channel, with its EPG id and shift. */
typealias ComposeKey = Channel

typealias EpgEntry = Programme

val Channel.epgId: String? get() = tvgId?.takeIf { it.isNotEmpty() }

val Channel.timeShiftHours: Int get() = timeshiftHours

/** The guide's programmes of [tvgId] that, moved by [shift] seconds, overlap [start] to [end]. */
fun fetchEpg(manager: PlaybackManager, tvgId: String, start: Instant, shift: Long, end: Instant): List<Programme> =
    manager.epgStore.between(tvgId, start.epochSecond - shift, end.epochSecond - shift)
