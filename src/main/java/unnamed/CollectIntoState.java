/*
 * Collects a FlowSource into a Compose MutableState. invoke receives the state and a continuation,
 * wraps the state in a Sink, and collects the flow into it. Each emitted item overwrites the
 * state's value, so only the latest item stays visible.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** collectAsState's producer: collects the flow, each item becoming the state's value. */
public final class CollectIntoState extends SuspendBlock implements Function2 {
    private final Object context;
    private final FlowSource flow;

    /**
     * Passes arity and completion to SuspendBlock, then keeps the two captured values for invoke.
     */
    public CollectIntoState(Object context, FlowSource flow, Continuation<Object> completion, int arity) {
        super(arity, completion);
        this.context = context;
        this.flow = flow;
    }

    /**
     * Returns the resumed result unchanged, so no extra step runs on resumption.
     */
    @Override
    public Object r(Object result) {
        return result;
    }

    /**
     * The first argument is cast to MutableState, so any other type fails with a
     * ClassCastException before collection starts.
     */
    @Override
    public Object invoke(Object state, Object continuation) {
        return flow.collect(new Sink((MutableState) state), (Continuation<Object>) continuation);
    }

    /** Sets the state's value to each item. */
    static final class Sink implements ItemSink, FlowCollector<Object> {
        private final MutableState state;

        Sink(MutableState state) {
            this.state = state;
        }

        /**
         * Returns Unit at once and never suspends, so the flow goes straight on to its next item
         * after each assignment.
         */
        @Override
        public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }
    }
}
