package unnamed;

/** media3's MergingMediaPeriod (R8 name): its children, the count still preparing, the merged track groups and the callback. */
public final class CompositeNode {
    public PeriodObserver observers;
    public int pendingCount;
    public ChildNode[] children;
    public JobDispatcher batches;
}
