package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Reicht jeden Wert zusammen mit dem festen Index in den Kanal weiter
 * und gibt danach anderen Coroutinen den Vortritt.
 */
class ThrottledEmitter(
    private val source: Channel<IndexedValue<Any?>>,
    private val limit: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value carries the same fixed index; send suspends while the channel is full.
        source.send(IndexedValue(limit, value))
        // Yields even when send did not suspend, so a fast producer cannot starve other
        // coroutines.
        yield()
    }
}
