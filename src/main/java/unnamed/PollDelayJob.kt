package unnamed

import kotlinx.coroutines.withTimeoutOrNull

private suspend fun pollOnce(poller: CoroutineContextElement) {
    poller.poll()
}

// The same poll, but given at most one second.
private suspend fun pollWithDelay(poller: CoroutineContextElement) =
    withTimeoutOrNull(1000L) {
        // Returns null when the poll exceeds one second, cancelling it.
        pollOnce(poller)
    }
