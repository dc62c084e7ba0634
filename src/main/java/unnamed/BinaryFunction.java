package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 as the two-argument lambdas implement it: each writes its body under one of
 * two names (invoke, or invokeSuspend for a suspend lambda's (scope, continuation)); each hands on
 * to the other, so calling either reaches the one an implementation overrides.
 */
public interface BinaryFunction extends Function2 {
    @Override
    default Object invoke(Object p0, Object p1) {
        return invokeSuspend(p0, p1);
    }

    default Object invokeSuspend(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
