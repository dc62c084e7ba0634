package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** foundation Image as the compiled screens call it, and shared composable lambdas (h an empty chip menu). */
object sq {
    /** Image(bitmap, contentDescription, modifier). */
    @JvmStatic
    fun d(image: zb, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.emit { Image(image.bitmap.asImageBitmap(), contentDescription, modifier ?: Modifier) }
    }

    /**
     * Compose's content under a modifier and an a76 (ComposeContentLambda case 5); its body is not in the tree and
     * nothing in the tree creates that case.
     */
    @JvmStatic
    fun b(modifier: Modifier, source: a76, content: xh0, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("sq.b: the content wrapper's body is not in the tree")

    @JvmField
    val h: ComposableLambda = composableLambdaInstance(-1093247462, false) { _: Any?, _: Composer?, _: Int -> }

    /** Attaches the composition's diagnostic context (the R8 lambda given) to an exception; its body is not in the tree. */
    @JvmStatic
    fun X(error: Throwable, context: Any?): Unit =
        throw UnsupportedOperationException("sq.X: the exception context attachment is not in the tree")

    /** Releases the text field state (lv2) when CoroutineTask case 4's collection ends; its body is not in the tree. */
    @JvmStatic
    fun z(state: lv2?): Unit =
        throw UnsupportedOperationException("sq.z: the text field state's release is not in the tree")
}
