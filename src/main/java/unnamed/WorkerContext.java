package unnamed;

/** What a worker's setForegroundAsync needs (WorkManager's WorkForegroundUpdater): the work specs and the processor. */
public final class WorkerContext {
    /** The stored work specs (WorkSpecDao). */
    public interface WorkSpecs {
        ot6 getWorkSpec(String id);
    }

    public final WorkSpecs database;
    public final ForegroundProcessor processor;

    public WorkerContext(WorkSpecs database, ForegroundProcessor processor) {
        this.database = database;
        this.processor = processor;
    }
}
