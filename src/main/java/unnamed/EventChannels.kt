package unnamed

import kotlinx.coroutines.channels.SendChannel

/** kotlinx's SendChannel.trySend under the name the compiled lambdas call (Java can't name the mangled trySend). */
object EventChannels {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun trySend(channel: Any?, element: Any?): Any? = (channel as SendChannel<Any?>).trySend(element)
}
