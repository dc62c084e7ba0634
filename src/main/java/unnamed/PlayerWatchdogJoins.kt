package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * PlayerWatchdog's ±30 s skips (delayedRewind/delayedForward) under the name they call: mpv seeks [seconds]
 * from the current position on the engine thread (no core: nothing to do), as PlaybackManager.seekBy does.
 */
suspend fun MpvPlayer.runAfterDelay(seconds: Double) {
    withContext(engineThread.dispatcher) {
        if (mpvHandle != 0L) runCatching { command("seek", String.format(Locale.ROOT, "%.1f", seconds), "relative") }
    }
}
