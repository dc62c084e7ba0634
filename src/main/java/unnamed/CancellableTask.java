package unnamed;

/** A task a CancelHandle of kind 16 cancels (the app's ParallelTask, whose name the copy used, has no cancelTask). */
public interface CancellableTask {
    void cancelTask();
}
