package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [content] in the caller's composition. The holders that Java calls with an explicit
 * composer use it to reach real composables (whose JVM names Java can't spell).
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.emit(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}

/**
 * Invokes a compiled composable lambda with one parameter (a scope or the padding). A
 * ComposableLambda is a Function2 too, so Kotlin's `as Function3` arity check rejects it; it is
 * called through its own invoke.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeContent(content: Any, p1: Any?, composer: Composer) {
    if (content is ComposableLambda) content.invoke(p1, composer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(p1, composer, 0)
}
