package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.withContext

/**
 * PlayerWatchdog's engine bodies (setup, stop and reset, the ±30 s skips, the engine-thread hop), moved
 * out of it unchanged; they wait for the members they call: the dock-audio and PiP listeners, the
 * position polling, the player's IdleState (the built IdleState is a download's) and runAfterDelay
 * (teardown is built, PlayerWatchdogReinitJoins).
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

    /**
     * Bricht auf dem Engine-Dispatcher den laufenden Reinit-Job ab, baut die Engine ab
     * und setzt danach den Zustand zurueck.
     */
    suspend fun stopAndReset() {
        withContext(player.engineThread.dispatcher) {
            // Cancel, teardown and the Idle state run in this order on one dispatcher, so Idle is
            // set only after teardown returns.
            player.reinitJob?.cancel(null)
            player.reinitJob = null
            player.teardown(true)
            player.updateState(IdleState)
        }
    }

    suspend fun delayedRewind() = player.runAfterDelay(-30.0)

    suspend fun delayedForward() = player.runAfterDelay(30.0)

    /**
     * Fuehrt den Block auf dem Dispatcher des Engine-Threads aus.
     */
    suspend fun eventLoop() {
        withContext(player.engineThread.dispatcher) { }
    }

}
