package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector (R8 name) wrapped around a downstream collector in one of three variants (IndexedCollector
 * makes them); its suspending emit, whose frame is StateMachineContinuation, is not in the tree.
 */
public final class StateMachine {
    public final Object downstream;
    public final int kind;

    public StateMachine(Object downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    /** The suspending emit StateMachineContinuation re-enters. */
    public Object resume(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("StateMachine.resume: the collector's emit is not in the tree");
    }
}
