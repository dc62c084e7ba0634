package unnamed;

/** A fetch that a posted task cancels (MultiTaskRunnable kind 16). */
public interface PendingFetch {
    void cancel(Object cause);
}
