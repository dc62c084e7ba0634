package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The manager's lifecycle steps that Java code launches (R8 merged them; [stage] picks one). Stage 3
 * stops the media (the TV player's stopMedia, ScreenAction tag 4): both engines stop, their errors
 * ignored, and the playback slot goes back to the provider, as when playback yields to a recording.
 */
class AppLifecycleTask(
    private val manager: PlaybackManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stage: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            3 -> {
                runCatching { manager.mpv.stop() }
                runCatching { manager.media3.release() }
                manager.releasePlaybackSlot()
            }
            else -> error("AppLifecycleTask stage $stage")
        }
    }
}
