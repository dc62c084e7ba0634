/*
 * Runs one seek request under the host's mutex, then settles the host's request queue. On success
 * it resumes queued requests. In every case the finally block clears the running and cancelling
 * flags and passes the caught cancellation, or null, to cancelAll.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class CancellableJobRunner(
    @JvmField val manager: RequestHost,
    @JvmField val request: RequestSpec,
    @JvmField val options: RequestOptions,
    @JvmField val timeoutMillis: Long,
) {
    suspend fun CoroutineScope.run() {
        var cause: CancellationException? = null
        val queue = manager.requests
        val parentJob = coroutineContext.job
        try {
            manager.running = true
            manager.mutex.runExclusive(
                JobPriority.Default,
                SeekCoroutine(request, manager, options, timeoutMillis, parentJob, null),
            )
            queue.resumeAll()
        } catch (e: CancellationException) {
            cause = e
        } finally {
            manager.running = false
            queue.cancelAll(cause)
            manager.cancelling = false
        }
        // The cancellation is rethrown only after the cleanup, so the caller's coroutine still
        // ends as cancelled.
        if (cause != null) throw cause
    }
}
