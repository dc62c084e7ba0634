package unnamed;

/** kotlinx.coroutines' fuseStateFlow as the flow copies name it. */
public final class StreamFusion {
    /** Channel.BUFFERED and Channel.OPTIONAL_CHANNEL. */
    private static final int BUFFERED = -2;
    private static final int OPTIONAL_CHANNEL = -3;

    private StreamFusion() {
    }

    /**
     * A state flow keeps only its latest value: capacity 0, 1 or BUFFERED dropping the oldest, or no
     * buffer that suspends, leave it as it is. Any other buffer or context needs kotlinx's
     * ChannelFlowOperatorImpl, which the tree does not hold.
     */
    public static FusibleStream fuse(FusibleStream flow, ExecutionContext context, int capacity, OverflowPolicy overflow) {
        if ((capacity == 0 || capacity == 1 || capacity == BUFFERED) && overflow == OverflowPolicy.DROP_OLDEST) {
            return flow;
        }
        if ((capacity == 0 || capacity == OPTIONAL_CHANNEL) && overflow == OverflowPolicy.SUSPEND) {
            return flow;
        }
        throw new UnsupportedOperationException("channel flow operator (capacity " + capacity + ", " + overflow + ")");
    }
}
