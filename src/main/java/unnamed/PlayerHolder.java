package unnamed;

/** play-services' task (R8 name, zzw): its lock, completion flag, pending work and listener queue. */
public abstract class PlayerHolder {
    public final Object lock = new Object();
    public boolean draining;
    public Object pendingTask;
    public Object listenerQueue;

    /** Fails when the task is already complete. */
    public abstract void checkState();
}
