/*
 * Uses one delay, in seconds, in two ways. runForPlayback passes it to the player's setSpeed on
 * the engine dispatcher and ignores any failure. watch waits that long and, if the scope is still
 * active, clears the reload job and reports a soft reload failure when a reload is still pending.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Locale

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
public class StreamWatchdog(private val delaySeconds: Double) {
    public suspend fun runForPlayback(manager: PlaybackManager) {
        try {
            val player = manager.player
            withContext(player.engineThread.dispatcher) { player.setSpeed(delaySeconds) }
        } catch (e: Throwable) {
            // Failures of the player task are ignored.
        }
    }

    public suspend fun watch(scope: CoroutineScope, player: MpvPlayer) {
        // Seconds become milliseconds with any fraction dropped. For example, 2.5 gives 2500.
        val ms = (delaySeconds * 1000.0).toLong()
        delay(ms)
        if (scope.isActive) {
            player.reloadJob = null
            if (player.reloadState != null) {
                // The %.0f format prints the delay without decimals, so 4.0 becomes "4".
                player.reportSoftReloadFailure(String.format(Locale.ROOT, "kein Bild nach %.0f s", delaySeconds), true)
            }
        }
    }
}
