package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose Color as the R8 build keeps it: the box holds the packed value ([a]); the companion
 * holds the constants and the copy/alpha helpers the screens call on packed values.
 */
class ef0(@JvmField val a: Long) {
    companion object {
        /** The class's stability marker (\$stable). */
        @JvmField val h: Int = 0

        /** The same marker under the name GraphicsLayerModifier reads. */
        @JvmField val UNSET: Int = 0

        /** Color's text (Color.toString) of a packed value. */
        @JvmStatic
        fun describe(color: Long): String = Color(color.toULong()).toString()

        /** Color.Black. */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.White. */
        @JvmField val c: Long = Color.White.value.toLong()

        /** Color.Transparent. */
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Color.Unspecified. */
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** The packed value of a Color that Compose hands over boxed (a composable lambda's Color parameter). */
        @JvmStatic
        fun unbox(boxed: Any): Long = (boxed as Color).value.toLong()

        /** color.copy(alpha = alpha). */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The same copy under the name ShadowPainter calls. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = c(alpha, color)

        /** Color.toArgb of a packed value. */
        @JvmStatic
        fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}
