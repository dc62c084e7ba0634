package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Compose's ContentDrawScope as ChannelSyncTask's copy (the selection handle's draw) reads it:
 * drawContent, and the draw scope it draws the handle image in.
 */
class CanvasScope(private val scope: ContentDrawScope) {
    @JvmField
    val drawer = CanvasDrawer(scope)

    fun drawContent() = scope.drawContent()

    /** DrawScope.drawImage with the copy's image and colour filter, the other arguments left at their defaults. */
    fun drawImage(target: DrawTarget, options: DrawOptions) =
        scope.drawImage(target.image, colorFilter = options.colorFilter)
}

/** Compose's DrawScope: its centre (an Offset's packed value) and its DrawContext (Canvas2). */
class CanvasDrawer(private val scope: DrawScope) {
    @JvmField
    val context = Canvas2(DrawContextRef(scope.drawContext))

    fun center(): Long = packFloats(scope.center.x, scope.center.y)
}

/** The handle image (Compose's ImageBitmap). */
class DrawTarget(@JvmField val image: ImageBitmap)

/** The handle's tint (Compose's ColorFilter). */
class DrawOptions(@JvmField val colorFilter: ColorFilter?)

/** Compose's DrawContext behind Canvas2: its canvas, its size as packed floats, its transform. */
class DrawContextRef(private val context: DrawContext) {
    fun canvas(): Canvas = context.canvas

    fun size(): Long = packFloats(context.size.width, context.size.height)

    fun setSize(packed: Long) {
        context.size = Size(unpackFirst(packed), unpackSecond(packed))
    }

    fun transform(): Paint2 = DrawTransformPaint(context.transform)
}

/** Compose's DrawTransform under Paint2, the name R8 gave it. */
class DrawTransformPaint(private val transform: DrawTransform) : Paint2(0, null) {
    override fun scale(scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(unpackFirst(pivot), unpackSecond(pivot)))

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) =
        transform.inset(left, top, right, bottom)
}

private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun unpackSecond(packed: Long): Float = Float.fromBits(packed.toInt())
