package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition under another R8 name (the same as [xh0]):
 * [block] is run by real Compose under [key]; [tracked] as in composableLambdaInstance.
 */
class Column(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block), FunctionType {
    /** Runs the lambda with one argument (a lazy item's scope), as ArgDispatcher's item lambda calls it. */
    fun render(scope: Any?, composer: Composer, changed: Int): Any? = invoke(scope, composer, changed)
}
