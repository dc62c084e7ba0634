/*
 * Both functions run a gesture-handling block on pointerScope, passing this CoroutineScope and the
 * given callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncStates(pointerScope: de4, updateStates: GestureCallbacks) {
    o30.j(pointerScope) { handleGesture(this@syncStates, updateStates) }
}

suspend fun CoroutineScope.syncFlow(pointerScope: de4, updateFlow: GestureCallbacks) {
    (pointerScope as fu5).S0 { handlePointerEvents(this@syncFlow, updateFlow) }
}
