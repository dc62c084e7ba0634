package unnamed

import androidx.compose.runtime.MutableState

/*
 * Compose's SeekableTransitionState, as ValueUpdateTask.kt (its animateTo, `updateValue`) and SuspendContinuation2 read
 * it. The real Compose on the class path does this work; the members' bodies are not in the tree.
 */

/** SeekableTransitionState: its current and target state, current animation, frame time and animation steps. */
abstract class StateAnimatorHost {
    /** The current animation (cleared when the target stays). */
    var shouldUpdate: Any? = null
    var lastNanoTime: Long = Long.MIN_VALUE
    abstract val state: MutableState<Any?>
    abstract val targetState: MutableState<Any?>
    abstract val runner: AnimationRunner

    abstract fun reset()

    abstract fun updateTarget(fraction: Float)

    abstract suspend fun updateLoop()

    abstract suspend fun awaitCompletion()

    abstract fun onTransitionEnd()

    /** The compiled body of a suspend member, re-entered by its frame SuspendContinuation2: not in the tree. */
    open fun execute(continuation: ContinuationImpl): Any? =
        throw UnsupportedOperationException("StateAnimatorHost.execute: the suspend member's body is not in the tree")
}

/** Whether the transition's animations still run. */
interface AnimationRunner {
    fun isRunning(): Boolean
}
