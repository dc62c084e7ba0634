package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the ring was rebound: reloads the source so mpv reads the new timeline from the ring. */
class RebindCoroutine(
    private val player: MpvPlayer,
    private val source: StreamRequest,
    private val hint: SeekHint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (player.mpvHandle == 0L || !player.isPlaying) return Unit
        player.emitEvent("ring-rebind", "Neu laden ab Segment ${hint.segmentIndex ?: "Live-Kante"}", null)
        player.command("loadfile", player.currentUrl ?: source.url, "replace")
        return Unit
    }
}
