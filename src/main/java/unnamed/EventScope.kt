package unnamed

import kotlinx.coroutines.CoroutineScope

/** The receiver a [StateCollector] is invoked on: waits for one event with the collector's scope, state and callbacks. */
interface EventScope {
    suspend fun awaitEvent(scope: CoroutineScope, state: EventState, onEvent: suspend EventState.(Long) -> Unit, onDone: (Long) -> Unit)
}

suspend fun awaitEvent(
    receiver: EventScope,
    scope: CoroutineScope,
    state: EventState,
    onEvent: suspend EventState.(Long) -> Unit,
    onDone: (Long) -> Unit,
) = receiver.awaitEvent(scope, state, onEvent, onDone)
