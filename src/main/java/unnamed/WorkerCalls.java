package unnamed;

import androidx.work.CoroutineWorker;

import kotlin.coroutines.Continuation;

/** Calls CoroutineWorker's suspending doWork with a continuation the copies hold (Kotlin can't). */
public final class WorkerCalls {
    private WorkerCalls() {
    }

    public static Object doWork(CoroutineWorker worker, Continuation completion) {
        return worker.doWork(completion);
    }
}
