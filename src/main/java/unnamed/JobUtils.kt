package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

/** kotlinx.coroutines' job functions under the holder name the copies call (RelayEventContinuation ids 4 and 7). */
object JobUtils {
    /** CoroutineContext.cancel(cause): cancels the context's job. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)

    /** The context's job (CoroutineContext.job). */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}
