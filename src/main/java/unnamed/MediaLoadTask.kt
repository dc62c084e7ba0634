package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.net.URI

class MediaLoadTask(
    val player: MpvPlayer,
    val source: StreamRequest
) {
    suspend fun loadIfCurrent() {
        val isCurrent = player.currentSource == source
        // A stale request loads nothing and clears deferredStart.
        if (!isCurrent) {
            player.deferredStart = false
            return
        }
        // Cleared in finally, so cancellation or a failing awaitCompletion still resets it.
        player.isReconnecting = true
        try {
            // a rejected load still waits for the player to settle
            try {
                player.loadMedia(source, null)
            } catch (e: Throwable) {
            }
            player.awaitCompletion()
        } finally {
            player.isReconnecting = false
        }
    }
}
