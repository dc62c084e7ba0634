package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [awaitEvent] on a given [EventScope] with the scope, state and callbacks held here.
 */
class StateCollector(
    val scope: CoroutineScope,
    val state: EventState,
    val onEvent: suspend EventState.(Long) -> Unit,
    val onDone: (Long) -> Unit,
) {

    /**
     * Forwards the held scope, state and callbacks. Only the receiver changes per call.
     */
    suspend operator fun invoke(receiver: EventScope) {
        awaitEvent(receiver, scope, state, onEvent, onDone)
    }
}
