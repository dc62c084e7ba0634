package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's SafeCollector, as ProducerFlow makes it: the downstream collector and the collecting context, handed to
 * the flow's block. Its emit (the context check that hands each value on) is not in the tree.
 */
public final class ProducerCollector extends ContinuationFrame {
    public final ItemSink collector;
    public final CoroutineContext collectContext;

    public ProducerCollector(ItemSink collector, CoroutineContext collectContext) {
        super(null);
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public CoroutineContext getContext() {
        return collectContext;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("ProducerCollector: SafeCollector's resumption is not in the tree");
    }
}
