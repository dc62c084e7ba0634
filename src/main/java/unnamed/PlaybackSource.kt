package unnamed

/** What to play: the stream URL and what it is (LiveTarget for a channel, VodTarget with resume). */
data class PlaybackSource(val url: String, val target: Any?) : SourceInfo
