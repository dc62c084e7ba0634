package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.withContext

/**
 * PlayerWatchdog's engine setup, moved out of it unchanged; it waits for the members it calls: the
 * dock-audio and PiP listeners and the position polling, which are not in the tree (stop and reset,
 * the ±30 s skips and the engine-thread hop are back in PlayerWatchdog).
 */
class PlayerWatchdogEngine(private val player: MpvPlayer) {

    /**
     * Fuehrt die Engine-Einrichtung auf dem Dispatcher des Engine-Threads aus.
     */
    suspend fun engineSetup() {
        withContext(player.engineThread.dispatcher) {
            player.setupMpvOptions()
            player.registerDockAudioDecoderListener()
            player.registerPipListener()
            player.startPositionPolling()
        }
    }

}
