package unnamed;

/** kotlinx's UndispatchedContextCollector: emits in the collector's own context (withContextUndispatched, not in the tree). */
public final class ContextPreservingCollector implements ItemSink {
    public final ItemSink downstream;
    public final CoroutineContext2 emitContext;

    public ContextPreservingCollector(ItemSink downstream, CoroutineContext2 emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }
}
