package unnamed;

/**
 * kotlinx's CallbackFlowBuilder under its R8 name (callbackFlow): the block, its context, the buffer capacity and
 * overflow. Its collection (ChannelFlow's) is not in the tree; the real WorkManager tracks the constraints.
 */
public final class l60 {
    public final Object block;
    public final eq0 context;
    public final int capacity;
    public final z20 onBufferOverflow;

    public l60(Object block, eq0 context, int capacity, z20 onBufferOverflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
