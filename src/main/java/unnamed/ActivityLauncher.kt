package unnamed

import ch.valtevia.player.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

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
        val stateFlow = manager.viewModel.stateFlow
        // Only changed states reach the debounce step, so equal states in a row pass once.
        val changes = FlowOps.distinct(Flow2(stateFlow, 2))
        val timeout = Objects2(24)
        val debounced = DebounceContinuation(timeout, changes, null)
        val controller = DisplayModeController(manager, activity)
        // coroutineScope waits for all child coroutines, so this suspends while the task runs.
        coroutineScope(ScopedTask(debounced, controller, null, 18))
    }

    suspend fun launchPending() {
        manager.pendingFlow.collect(DisplayModeController(activity, manager))
    }

    suspend fun launchCallback() {
        manager.callbackFlow.collect(CallbackAction(4, activity))
    }
}
