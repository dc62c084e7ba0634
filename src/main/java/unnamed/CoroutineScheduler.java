package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' CoroutineScheduler, handing its tasks on to the real Dispatchers.IO. */
public final class CoroutineScheduler {
    // tailDispatch and fair are the real scheduler's hints; the real IO dispatcher takes its own.
    public final void dispatchTask(Runnable task, boolean tailDispatch, boolean fair) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
