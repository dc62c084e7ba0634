package unnamed

/** A live channel as a [PlaybackSource] target. */
class LiveTarget(val channel: Channel)

/** A movie or episode, started at [resumeAt] seconds (null from the beginning). */
class VodTarget(val nowPlaying: NowPlaying, val resumeAt: Int?)
