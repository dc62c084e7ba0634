package unnamed;

import java.util.concurrent.Executor;

/** play-services' queued completion listener (R8 name): its lock, its executor and the call it makes. */
public abstract class QueuedTask {
    public final Object lock = new Object();
    public Executor executor;

    /** Tells the listener the task completed. */
    public abstract void onComplete(PlayerHolder task);
}
