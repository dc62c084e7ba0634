package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin Function0 as the R8 build names it: the app's lambdas implement b; real Kotlin and Compose
 * call them through invoke.
 */
public interface bx1 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
