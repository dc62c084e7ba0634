package unnamed

import kotlinx.coroutines.channels.Channel

/** A kotlinx Channel as the magnifier node signals its draws into it (trySend). */
class Sender(@JvmField val channel: Channel<Any?>) {
    fun offer(element: Any?) {
        channel.trySend(element)
    }
}
