package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as the compiled icon code calls it (name, sizes in dp, viewport); b() builds. */
class kb2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int,
    autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill, fillAlpha); the stroke arguments keep their defaults. */
        @JvmStatic
        fun a(builder: kb2, nodes: List<PathNode>, fill: qk5, fillAlpha: Float, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") strokeAlpha: Float) {
            builder.builder.addPath(nodes, fill = SolidColor(androidx.compose.ui.graphics.Color(fill.a.toULong())), fillAlpha = fillAlpha)
        }
    }
}
