package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** foundation Image, as the compiled screens call it. */
object sq {
    /** Image(bitmap, contentDescription, modifier). */
    @JvmStatic
    fun d(image: zb, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.emit { Image(image.bitmap.asImageBitmap(), contentDescription, modifier ?: Modifier) }
    }
}
