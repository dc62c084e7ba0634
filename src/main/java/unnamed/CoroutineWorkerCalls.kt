package unnamed

import androidx.work.CoroutineWorker

/** CoroutineWorker.doWork under its R8 name, as the worker's suspend block calls it with its own continuation. */
fun CoroutineWorker.c(completion: ContinuationHandle): Any? = WorkerCalls.doWork(this, completion)
