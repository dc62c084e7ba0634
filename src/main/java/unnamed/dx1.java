package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin Function1 as the R8 build names it: the app's lambdas implement a; real Kotlin and Compose
 * call them through invoke.
 */
public interface dx1 extends Function1 {
    Object a(Object p0);

    @Override
    default Object invoke(Object p0) {
        return a(p0);
    }
}
