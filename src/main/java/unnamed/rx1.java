package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * kotlin Function2 as the R8 build names it: the app's two-argument lambdas implement i; real
 * Kotlin and Compose call them through invoke (composable lambdas, restart scopes, effects).
 */
public interface rx1 extends Function2 {
    Object i(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return i(p0, p1);
    }

    /** Runs a composable content lambda (composer, changed), as ComposeLambdas id 7 calls it. */
    default void render(Composer composer, int changed) {
        invoke(composer, changed);
    }
}
