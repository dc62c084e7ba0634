package unnamed;

/** kotlinx.coroutines' FusibleFlow as the flow copies name it: a flow that takes a context and buffer into itself. */
public interface FusibleStream extends ValueStream {
    FusibleStream fuse(ExecutionContext context, int capacity, OverflowPolicy overflow);
}
