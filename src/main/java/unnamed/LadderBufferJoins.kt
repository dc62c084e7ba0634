package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlin.time.Duration

// The names under which the ladder's held-out pieces (ProfileClearedWatchdog.kt) read the player's buffer.

/** The player's buffer readings: the manager's mpv player. */
val PlaybackManager.bufferStats: MpvPlayer? get() = mpv

/** Media buffered ahead of the position; null while mpv has not said (MpvPlayer.bufferAhead()). */
val MpvPlayer.bufferAhead: Duration? get() = bufferAhead()
