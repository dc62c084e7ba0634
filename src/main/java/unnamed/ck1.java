package unnamed;

import java.util.ArrayDeque;

/**
 * kotlinx.coroutines EventLoop under its R8 name, as ReusableDispatch runs unconfined tasks on it: q is the use count
 * (an unconfined use counts 1 << 32), O queues a task, R runs the next one, P and N count a use in and out.
 */
public class ck1 {
    public long q;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final void P(boolean unconfined) {
        q += delta(unconfined);
    }

    public final void N(boolean unconfined) {
        q -= delta(unconfined);
    }

    public final void O(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs the next queued unconfined task; false when none is left. */
    public final boolean R() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
