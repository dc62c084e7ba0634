package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition (ComposableSingletons, setContent): [block] is
 * the app's lambda, run by real Compose under [key]; [tracked] as in composableLambdaInstance.
 */
class xh0(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block) {
    /** invoke(p1, p2, composer, changed) under the name ComposeContentLambda's renderToggle calls. */
    fun m(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

    /** invoke(composer, changed) under the name ComposeContentLambda case 2 calls (the box's content). */
    fun i(composer: Composer, changed: Int): Any? = invoke(composer, changed)
}
