package unnamed;

/** A countdown finished on a posted task (MultiTaskRunnable kind 4): what is left, closed, and the error of a count below zero. */
public abstract class CountdownHolder {
    public final Object lock = new Object();
    public boolean closed;
    public long remaining;
    public Throwable error;

    public abstract void complete();
}
