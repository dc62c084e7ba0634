package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope

/** The 1 Hz playback monitor (PlaybackMonitor kind 3) as the job the mpv event handler launches at file-loaded. */
class PlaybackMonitorJob(private val player: MpvPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(PlaybackStatusMonitor(player)) { scope.monitorPlaybackStatus() }
}
