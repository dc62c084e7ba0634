package unnamed;

/** OkHttp's TaskQueue: runs a task after the delay given in nanoseconds. */
public abstract class WorkQueue {
    public abstract void schedule(Runnable task, long delayNanos);
}
