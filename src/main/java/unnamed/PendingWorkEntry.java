package unnamed;

/** A work item waiting in the processor, with the spec it runs (WorkManager's WorkerWrapper). */
public final class PendingWorkEntry {
    public final ot6 workSpec;

    public PendingWorkEntry(ot6 workSpec) {
        this.workSpec = workSpec;
    }
}
