package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A graphics layer's draw block (DrawScope.() -> Unit, R8 name), as LayerDelegate.drawInto records it. */
interface DrawBlock {
    fun invoke(scope: DrawScope)
}

/** GraphicsLayerImpl's default draw block: a transparent rectangle. */
object DefaultDrawBlock : DrawBlock {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color.Transparent)
    }
}
