package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector (R8 name) wrapped around a downstream collector in one of three variants (IndexedCollector
 * makes them); its suspending emit, whose frame is StateMachineContinuation, is not in the tree.
 */
public final class StateMachine implements Mapper {
    public final Mapper downstream;
    public final int kind;

    public StateMachine(Mapper downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    /** emit, under the name the flow copies call it with (the continuation as a ValueSink). */
    @Override
    public Object apply(Object value, ValueSink continuation) {
        throw new UnsupportedOperationException("StateMachine.apply: the collector's emit is not in the tree");
    }

    /** The suspending emit StateMachineContinuation re-enters. */
    public Object resume(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("StateMachine.resume: the collector's emit is not in the tree");
    }
}
