/*
 * Runs, as a suspend function over a CoroutineScope, one collection chosen by kind: mpv's video
 * fps debounced into a DisplayModeController, the manager's matchFrameRate into another
 * DisplayModeController, or playerStatus into a PipParamsCollector. Each call suspends for as long
 * as its collection runs.
 */
package unnamed

import ch.valtevia.player.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.debounce

/**
 * Coroutines, die [MainActivity] zusammen mit dem [PlaybackManager] ausfuehrt.
 */
class ActivityLauncher(
    private val manager: PlaybackManager, private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** kind 0: frame-rate matching, 1: switching it off, 2: picture-in-picture parameters. */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> launchSetup()
        1 -> launchPending()
        else -> launchCallback()
    }

    suspend fun launchSetup() {
        val stateFlow = manager.mpv.videoFps
        val changes = stateFlow // a StateFlow passes on changed values only
        val timeout = 1000L
        // A value passes only after no newer one arrives for 1000 ms, e.g. fps 24 then 25 within
        // 300 ms yields just 25.
        val debounced = changes.debounce(timeout)
        val controller = DisplayModeController(manager, activity)
        coroutineScope { debounced.collect(controller) }
    }

    suspend fun launchPending() {
        manager.matchFrameRate.collect(DisplayModeController(activity, manager))
    }

    suspend fun launchCallback() {
        manager.playerStatus.collect(PipParamsCollector(activity))
    }
}
