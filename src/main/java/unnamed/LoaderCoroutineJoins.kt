package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The names LoaderCoroutine's switchId 2 (Compose's MutatorMutex.mutate, which no job reaches) reads, handing on to
// the copy CacheRefreshCoroutine's mutateWith already runs on (MutationGuard, SuspendLock) and to kotlinx's Job
// (TaskHandle, QualityLadderJoins2.kt).

/** MutatorMutex: the current mutation and the lock ([MutationGuard]). */
typealias PriorityMutex = MutationGuard

/** The scope mutate is called in (kotlinx's CoroutineScope; its context read through scopeContext()). */
typealias TaskScope = CoroutineScope

/** The context key of a scope's Job. */
object TaskKeys {
    @JvmField
    val handleKey: CoroutineContext.Key<Job> = Job
}

/** MutatorMutex's Mutator: a priority and the Job it cancels when a mutation of higher priority claims the mutex. */
class MutationEntry(@JvmField val priority: MutationPriority, @JvmField val handle: TaskHandle)

/** kotlinx's Mutex.lock with the frame as continuation, under the name switchId 2 calls. */
fun SuspendLock.lock(continuation: Continuation<Any?>): Any? = acquire(continuation)

/** kotlinx's Mutex.unlock. */
fun SuspendLock.unlock(owner: Any?) = release(owner)

// switchId 4 is animation-core's own MutatorMutex copy (its mutate, with tryMutateOrCancel as a call), on the same holders.

/** animation-core's MutatorMutex. */
typealias MutationQueue = MutationGuard

/** animation-core's Mutator. */
typealias QueuedMutation = MutationEntry

/**
 * MutatorMutex.tryMutateOrCancel: the entry takes the current place unless the one there has a higher priority
 * (then CancellationException); the displaced mutation's Job is cancelled after the swap.
 */
fun MutationGuard.claim(entry: MutationEntry) {
    while (true) {
        val previous = current.get() as MutationEntry?
        if (previous != null && entry.priority.compareTo(previous.priority) < 0) {
            throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
        }
        if (current.compareAndSet(previous, entry)) {
            previous?.handle?.cancel(null)
            return
        }
    }
}
