package unnamed;

import kotlin.coroutines.Continuation;

/**
 * ChannelFlowOperator's collect block (R8 lambda, kind 15): collects the operator into the collector it is given in the
 * switched context. Only ContextSwitching.runInContext (not in the tree) runs it.
 */
public final class CollectorBlock extends SuspendBlock {
    public final FlowCollectorWrapper owner;
    public final int kind;

    public CollectorBlock(FlowCollectorWrapper owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("CollectorBlock.invokeSuspend: run only by withContextUndispatched, not in the tree");
    }
}
