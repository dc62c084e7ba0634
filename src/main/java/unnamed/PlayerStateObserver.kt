package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope

/** The debug start's state watch (PlayerWatchdog kind 5, taken out of it). */
class PlayerStateObserver(private val player: MpvPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeState()

    /**
     * Sammelt den Zustandsfluss des Players; kehrt nicht zurueck.
     */
    suspend fun observeState() {
        player.stateFlow.collect(PlayerStateSink.DEFAULT)
    }
}
