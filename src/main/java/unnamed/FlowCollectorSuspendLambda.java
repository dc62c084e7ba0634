package unnamed;

/**
 * kotlinx's combineInternal block (an R8 suspend lambda) as ProducerFlow builds it: the flows, the array factory,
 * the transform and the collector. Its body is not in the tree; nothing here runs it.
 */
public final class FlowCollectorSuspendLambda {
    public final Object[] flows;
    public final ArrayMerge arrayFactory;
    public final MergeHandler transform;
    public final ItemSink collector;
    public final Object completion;

    public FlowCollectorSuspendLambda(Object[] flows, ArrayMerge arrayFactory, MergeHandler transform, ItemSink collector, Object completion) {
        this.flows = flows;
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
        this.completion = completion;
    }
}
