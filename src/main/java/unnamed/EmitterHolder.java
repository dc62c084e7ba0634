package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's FlowCoroutine (flowScope's ScopeCoroutine) as ProducerFlow makes it: the caller's continuation and
 * context. Its coroutine machinery is the real kotlinx's and is not in the tree.
 */
public final class EmitterHolder {
    public final Continuation continuation;
    public final CoroutineContext context;

    public EmitterHolder(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}
