/*
 * Wraps a mutable value stream so it can be used as a plain ValueStream, forwarding collection to
 * the wrapped stream and fusion to StreamFusion with itself as the source.
 */
package unnamed;

public final class DelegatingFlow implements ValueStream, FusibleStream, StreamMarker {
    public final ValueStream delegate;

    public DelegatingFlow(MutableValueStream stream) {
        this.delegate = stream;
    }

    @Override
    public final Object collect(ItemSink itemSink, SuspendHandle continuation) {
        return this.delegate.collect(itemSink, continuation);
    }

    @Override
    public final FusibleStream fuse(ExecutionContext context, int capacity, OverflowPolicy overflow) {
        return StreamFusion.fuse(this, context, capacity, overflow);
    }
}
