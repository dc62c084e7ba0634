package unnamed;

/** Compose's snapshot-flow manager (R8 name): the read observer for one producer's run, and the commit after it. */
public abstract class Manager {
    /** The read observer for a run of producer's block. */
    public abstract Transform attach(FlowProducer producer);

    /** Drops what producer's last run left pending, before the next run. */
    public abstract void detach(FlowProducer producer);

    /** Commits the reads of the run that just ended. */
    public abstract void recycle();
}
