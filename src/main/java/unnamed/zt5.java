package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda under the R8 name the compiled lambdas extend: AbstractSizedNode, with create
 * written as p over the app's continuation type.
 */
public abstract class zt5 extends AbstractSizedNode implements ho0 {
    public zt5(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract ho0 p(ho0 completion, Object value);

    @Override
    public Continuation p(Continuation completion, Object value) {
        return p((ho0) completion, value);
    }
}
