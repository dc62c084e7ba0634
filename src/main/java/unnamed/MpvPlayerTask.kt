package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Engine-thread step after a display-mode change (kind 1, the only one left of R8's merged task):
 * hands [MpvPlayer.averageFps] to the running core as display-fps-override; 0 lets mpv read the
 * display again. Without a core there is nothing to do.
 */
class MpvPlayerTask(kind: Int, completion: Continuation<*>?, private val player: MpvPlayer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handle = player.mpvHandle
        if (handle == 0L) return
        val rate = player.averageFps ?: 0.0
        val rc = MPVNative.nativeSetPropertyDouble(handle, "display-fps-override", rate)
        if (rc < 0) player.emitEvent("option-fail", "display-fps-override=$rate: " + MPVNative.nativeErrorString(rc), null)
    }
}
