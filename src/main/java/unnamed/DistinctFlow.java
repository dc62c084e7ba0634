package unnamed;

/** kotlinx.coroutines' DistinctFlowImpl, as the distinct emitter's constructor types it. */
public interface DistinctFlow {
}
