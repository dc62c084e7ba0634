package unnamed

import ch.valtevia.player.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the activity's picture-in-picture parameters in step with the player status (auto-enter while playing, play button while paused). */
class PipParamsCollector(val target: MainActivity) : FlowCollector<PlayerStatus> {
    override suspend fun emit(value: PlayerStatus) {
                val state = value
                val activity = target
                val isLoading = state is PlayingStatus
                val isWatching = state is PausedStatus
                activity.setPictureInPictureParams(activity.buildPipParams(isLoading, isWatching))
    }
}
