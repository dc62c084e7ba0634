package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/*
 * Compose foundation's bring-into-view animation (ContentInViewNode.launchAnimation), as CancellableJobRunner.kt
 * reads it: the node, its pending requests, its scrolling (a mutex run by priority) and the scroll block. The real
 * Compose on the class path does this work; the block's body (an R8 suspend lambda) is not in the tree.
 */

/** ContentInViewNode: its pending bring-into-view requests, whether its animation runs, its scrolling. */
abstract class RequestHost {
    abstract val requests: BringIntoViewQueue
    abstract var running: Boolean
    abstract var cancelling: Boolean
    abstract val mutex: ExclusiveScroller
}

/** BringIntoViewRequestPriorityQueue: resumes or cancels (with the cause) every pending request. */
abstract class BringIntoViewQueue {
    abstract fun resumeAll()

    abstract fun cancelAll(cause: CancellationException?)
}

/** ScrollingLogic's scroll: runs the block alone, cancelling a run of lower priority. */
abstract class ExclusiveScroller {
    abstract suspend fun runExclusive(priority: JobPriority, block: suspend (Any?) -> Unit)
}

/** MutatePriority. */
enum class JobPriority { Default, UserInput, PreventUserInput }

/** The animation state a run animates (UpdatableAnimationState; no members called). */
interface RequestSpec

/** The bring-into-view spec (BringIntoViewSpec; no members called). */
interface RequestOptions

/** The scroll block of one run (an R8 suspend lambda): its body is not in the tree. */
class SeekCoroutine(
    @JvmField val request: RequestSpec,
    @JvmField val host: RequestHost,
    @JvmField val options: RequestOptions,
    @JvmField val timeoutMillis: Long,
    @JvmField val parentJob: Job,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?): Unit =
        throw UnsupportedOperationException("SeekCoroutine: the bring-into-view scroll block is not in the tree")
}
