package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun runWorker(worker: ResolveCoroutineWorker): Any? {
    // Every way the worker can end is turned into an outcome, which is then stored in one transaction.
    val outcome: WorkerOutcome = try {
        withContext(worker.workerContext) { worker.execute() }
    } catch (exc: WorkerException) {
        StoppedResult(exc.reason)
    } catch (exc: CancellationException) {
        FailedResult()
    } catch (exc: Throwable) {
        Logger.get().error(TAG, "Unexpected error in WorkerWrapper", exc)
        FailedResult()
    }
    return worker.workDatabase.runInTransaction(WorkerTransaction(1, outcome, worker))
}
