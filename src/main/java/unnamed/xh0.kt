package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition (ComposableSingletons, setContent): [block] is
 * the app's lambda, run by real Compose under [key]; [tracked] as in composableLambdaInstance.
 */
class xh0(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
