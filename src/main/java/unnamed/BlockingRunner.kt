package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Holder: kotlinx.coroutines runBlocking under its R8 name. */
object BlockingRunner {
    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Unit) = runBlocking(block = block)
}
