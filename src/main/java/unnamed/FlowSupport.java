package unnamed;

/** Collecting an adapted flow (SizedLayoutModifier.collect): its body is not in the tree, declared only. */
public final class FlowSupport {
    private FlowSupport() {
    }

    public static Object collectWith(StateFlowAdapter flow, ValueCollector collector) {
        throw new UnsupportedOperationException("FlowSupport.collectWith: the adapted flow is not in the tree");
    }
}
