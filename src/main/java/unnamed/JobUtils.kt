package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/** kotlinx.coroutines' job functions under the holder name the copies call (RelayEventContinuation id 7). */
object JobUtils {
    /** CoroutineContext.cancel(cause): cancels the context's job. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)
}
