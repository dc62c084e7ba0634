package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope

/** Buffer stage 2 while held: the job the mpv event handler launches for [BufferHoldTask]. */
class BufferHoldJob(private val player: MpvPlayer, private val targetSeconds: Double) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BufferHoldTask(player, targetSeconds).run()
}
