package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/*
 * WorkManager's WorkerWrapper as runWorker (WorkerRunContinuation.kt) reads it: the wrapper, how its run ended
 * (Resolution), the stop exception and the transaction that stores the outcome. The real WorkManager on the class
 * path runs the workers; the transaction's body (an R8 lambda) is not in the tree.
 */

/** WorkerWrapper's log tag. */
@JvmField
val TAG: String = androidx.work.Logger.tagWithPrefix("WorkerWrapper")

/** WorkerWrapper: the worker's context, its run and the database its outcome is stored in. */
abstract class ResolveCoroutineWorker {
    abstract val workerContext: CoroutineContext
    abstract val workDatabase: WorkDatabase

    /** The worker's run (WorkerWrapper.runWorker's body), ending in an outcome. */
    abstract suspend fun execute(): WorkerOutcome
}

/** WorkerWrapper.Resolution: how a worker's run ended. */
abstract class WorkerOutcome

/** ResetWorkerStatus: the worker was stopped, for [reason]. */
class StoppedResult(@JvmField val reason: Int) : WorkerOutcome()

/** Failed. */
class FailedResult : WorkerOutcome()

/** WorkerStoppedException: the worker was stopped, for [reason]. */
class WorkerException(@JvmField val reason: Int) : CancellationException()

/** The R8 lambda (Callable) that stores a run's outcome in one transaction, by kind; its bodies are not in the tree. */
class WorkerTransaction(@JvmField val kind: Int, @JvmField val outcome: Any?, @JvmField val worker: Any?) : Callable<Any?> {
    override fun call(): Any? =
        throw UnsupportedOperationException("WorkerTransaction: the outcome's transaction is not in the tree")
}
