package unnamed;

/** Holds the runnable that a posted task runs once (MultiTaskRunnable kind 8). */
public final class RunnableHolder {
    public Runnable pending;
}
