/*
 * A suspend block that, when invoked, runs the wrapped block with the mutable state in place of
 * the coroutine scope, so the producer writes its values into that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** produceState's effect: runs the producer on the state. */
public final class ProduceIntoState extends SuspendBlock implements Function2 {
    private final SuspendBlock block;
    private final MutableState state;

    public ProduceIntoState(SuspendBlock block, MutableState state, Continuation<Object> completion, int arity) {
        super(arity, completion);
        this.block = block;
        this.state = state;
    }

    @Override
    public Object r(Object result) {
        // The resumed result is handed back unchanged.
        return result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Function2) block).invoke(state, continuation);
    }
}
