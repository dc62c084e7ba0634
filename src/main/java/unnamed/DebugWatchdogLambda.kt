package unnamed

import ch.valtevia.player.debug.PlayerTestActivity
import ch.valtevia.player.mpv.MpvPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The debug start's test run as Java launches it: [runEngineTest] with the activity's request. */
class DebugWatchdogCoroutine(
    private val activity: PlayerTestActivity,
    private val engine: MpvPlayer,
    private val request: StreamRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runEngineTest(activity, engine, request)
}
