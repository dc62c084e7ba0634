/*
 * A two-argument suspend lambda that answers whether an int count is above zero. invoke builds a
 * fresh copy holding the count through create, then runs its body with Unit, so 3 gives true and 0
 * or -2 give false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveCountLambda extends AbstractSizedNode implements TwoArgFunction {
    public int count;

    public PositiveCountLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object countValue, Object completion) {
        int intValue = ((Number) countValue).intValue();
        return ((PositiveCountLambda) create((Continuation) completion, intValue)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PositiveCountLambda lambda = new PositiveCountLambda(2, completion);
        lambda.count = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtils.throwIfFailure(result);
        return Boolean.valueOf(count > 0);
    }
}
