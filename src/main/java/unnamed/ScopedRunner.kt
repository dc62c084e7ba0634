package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs blocks within a [ScopeHandle] and dispatches pending actions.
 */
abstract class ScopedRunner(
    val scope: ScopeHandle,
    val context: (Any?, Any?) -> Unit,
    listener: Dispatcher
) {
    var listener: Dispatcher = listener
    var running: Boolean = false
    val queue: TaggedHolder2 = TaggedHolder2(6)

    companion object {
        /** Consumes every pointer change of the given [MotionState] (PointerEvent.consume). */
        @JvmStatic
        fun dispatchAll(sd: MotionState) {
            // The changes are consumed one by one in the order they are listed.
            for (pointer in sd.pointers) {
                (pointer as PointerChange).consume()
            }
        }
    }

    /**
     * Runs [block] in a new coroutine scope.
     * Marks [running] = true during execution, false once it completes normally.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspending(block: (Any?, Any?) -> Unit) {
        running = true
        // If the block throws or is cancelled, the next line is skipped and running stays true.
        coroutineScope(RunnerTask(this, block, null, 3) as suspend CoroutineScope.() -> Unit)
        running = false
    }
}
