package unnamed

import android.view.Surface
import ch.valtevia.player.mpv.MpvPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Compose foundation's draggable node under its R8 name, as SurfaceAttachLambda clause 0 reads it: [n2] is its
 * onDragStarted (suspend CoroutineScope.(Offset) -> Unit, a three-argument call). The real Compose on the class
 * path does this work at run time; nothing built creates one.
 */
class l91(@JvmField var n2: sx1)

/**
 * The surface attach on the engine thread (kind 7, the only one left of R8's merged lambda; SurfaceAttachLambda
 * clause 2 runs it there): after [delayMicros] the holder's [surface] is bound to the player (a core that exists
 * takes it at once, MpvPlayer.bindSurface).
 */
class MpvPlayerLambda(
    private val player: MpvPlayer,
    private val surface: Surface,
    private val delayMicros: Long,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMicros > 0L) delay(delayMicros / 1000L)
        player.bindSurface(surface)
    }
}
