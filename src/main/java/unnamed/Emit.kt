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
 * Calls a one-argument composable slot. A ComposableLambda is also a Function2, and a Kotlin cast
 * to Function3 checks the arity (finding 2), so the lambda is called as what it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.slot(content: Any, arg: Any?): Any? =
    if (content is ComposableLambda) content.invoke(arg, this, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(arg, this, 0)
