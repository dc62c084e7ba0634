package unnamed

import java.time.Instant
import java.time.temporal.ChronoUnit

// What NowNextTicker reaches for in PlaybackManager: built with it.

/** The ticker's name for an entry of the channel list. */
typealias ChannelEntry = Channel

/** The EPG clock's journal. */
val PlaybackManager.logger: PlaybackJournal get() = journal

fun PlaybackJournal.e(kind: String, message: String, value: Double?) = log(kind, message, value)

/**
 * Reads the playing channel's programme now and next again (moved by its EPG shift) (after a channel change, and shortly
 * after the current programme ends, as [NowNextTicker] times it); the entry notes when "now" ends.
 */
suspend fun PlaybackManager.refreshNowNext() {
    val channel = currentChannel
    val now = Instant.now()
    val programmes = if (channel == null) emptyList() else loadShiftedEpg(channel, this, now.minus(1, ChronoUnit.DAYS), now.plus(1, ChronoUnit.DAYS))
    val index = programmes.indexOfFirst { it.end > now }
    val current = programmes.getOrNull(index)?.takeIf { it.start <= now }
    val end = current?.end?.toEpochMilli()
    channel?.nowEndMillis = end
    channels.value.firstOrNull { it.id == channel?.id && it.sourceId == channel?.sourceId }?.nowEndMillis = end
    nowNextState.value = NowNextState(channel?.id, current, programmes.getOrNull(if (current == null) index else index + 1))
}

/** The programme now and next on the channel [channelId]. */
data class NowNextState(val channelId: Long?, val now: Programme?, val next: Programme?)
