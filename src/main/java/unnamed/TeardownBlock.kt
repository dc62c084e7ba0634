package unnamed

import ch.valtevia.player.debug.PlayerTestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged teardown bodies (R8 name) that Java runs; kind 15 releases the debug start's player. */
class TeardownBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> (target as PlayerTestActivity).player?.release()
            else -> error("TeardownBlock kind $kind")
        }
    }
}
