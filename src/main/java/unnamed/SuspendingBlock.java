package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda under the names BackgroundWork overrides: createCopy is create(completion, value),
 * runBody is invokeSuspend.
 */
public abstract class SuspendingBlock extends SuspendBlock {
    public SuspendingBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation createCopy(Continuation completion, Object value);

    public abstract Object runBody(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return createCopy(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
