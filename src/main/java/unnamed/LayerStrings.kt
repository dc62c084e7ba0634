@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.TransformOrigin

/** The texts of Compose's TransformOrigin and BlendMode (value classes with internal constructors), for GraphicsLayerModifier's toString. */
object LayerStrings {
    @JvmStatic
    fun transformOrigin(packed: Long): String = TransformOrigin(packed).toString()

    @JvmStatic
    fun blendMode(value: Int): String = BlendMode(value).toString()
}
