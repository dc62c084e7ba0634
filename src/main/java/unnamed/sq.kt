package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambdas the screens share: h an empty chip menu. */
object sq {
    @JvmField
    val h: ComposableLambda = composableLambdaInstance(-1093247462, false) { _: Any?, _: Composer?, _: Int -> }
}
