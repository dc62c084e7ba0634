package unnamed

import java.time.Instant

/** Instants in time order, appended at the end and dropped from the front. */
class InstantQueue {
    private val items = ArrayDeque<Instant>()
    @JvmField var size = 0

    fun addLast(at: Instant) {
        items.addLast(at)
        size = items.size
    }

    fun first(): Instant = items.first()

    fun removeFirst(): Instant = items.removeFirst().also { size = items.size }

    fun isEmpty(): Boolean = items.isEmpty()
}
