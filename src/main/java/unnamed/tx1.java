package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * kotlin Function4 as the R8 build names it: the app's lambdas implement m; real Kotlin and Compose
 * call them through invoke.
 */
public interface tx1 extends Function4 {
    Object m(Object p0, Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return m(p0, p1, p2, p3);
    }
}
