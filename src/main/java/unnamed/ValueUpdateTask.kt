/*
 * Moves an animator host to a new target value and suspends until the transition ends. A changed
 * value resets the host and reseeds the store. An unchanged value that already matches state
 * returns early.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun StateAnimatorHost.updateValue(
    scope: CoroutineScope,
    value: Any?,
    current: Any?,
    animatable: StateStore,
    targetFloat: Float,
) {
    when {
        value != current -> reset()
        else -> {
            shouldUpdate = null
            // Returning here skips updateTarget, the wait and onTransitionEnd.
            if (state.value == value) return
        }
    }
    if (value != current) {
        animatable.state = value
        animatable.playTimeNanos = 0L
        targetState.value = value
        animatable.value = targetFloat
    }
    updateTarget(targetFloat)
    if (runner.isRunning()) {
        scope.launch { updateLoop() }
    } else {
        lastNanoTime = Long.MIN_VALUE
    }
    awaitCompletion()
    onTransitionEnd()
}
