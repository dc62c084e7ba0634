package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition under another R8 name (the same as [xh0]):
 * [block] is run by real Compose under [key]; [tracked] as in composableLambdaInstance.
 */
class Column(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block), FunctionType
