package unnamed

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Constraints
import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// MpvComposablesKt.VideoLayout's lambdas. The video box's window origin is kept as a packed Offset (cu3), its
// size as a packed IntSize (sf2); the rects (ks4) are window coordinates.

private fun originX(origin: MutableState<Any?>) = Float.fromBits(((origin.value as cu3).a shr 32).toInt())
private fun originY(origin: MutableState<Any?>) = Float.fromBits(((origin.value as cu3).a and 0xFFFFFFFFL).toInt())

/** IntSize under its R8 name: width in the high 32 bits, height in the low ones. */
class sf2(@JvmField val a: Long)

/** Kind 2: on the video box's placement, its window origin and size. */
class StateBinder(private val origin: MutableState<Any?>, private val frameSize: MutableState<Any?>, private val kind: Int) : dx1 {
    override fun a(p0: Any?): Any {
        val coordinates = p0 as LayoutCoordinates
        val position = coordinates.positionInWindow()
        origin.value = cu3((position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL))
        frameSize.value = sf2((coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL))
        return Unit
    }
}

/** Kind 5 (LaunchedEffect keyed on the surface state's rect): the rect the layout uses follows it. */
class PlaybackRectEffect(
    private val rect: ks4?, private val surfaceState: w16, private val rectRef: State<Any?>, private val completion: Any?,
    private val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        (rectRef as MutableState<Any?>).value = rect
        return Unit
    }
}

/** LAYER mode (kind 1): the full-size surface's graphicsLayer moved and scaled onto the fitted rect. */
class SurfaceLayer(private val kind: Int, private val fitted: ks4?, private val origin: MutableState<Any?>) : dx1 {
    override fun a(p0: Any?): Any {
        val scope = p0 as GraphicsLayerScope
        val rect = fitted ?: return Unit
        val size: Size = scope.size
        if (size.width <= 0f || size.height <= 0f) return Unit
        scope.transformOrigin = TransformOrigin(0f, 0f)
        scope.translationX = rect.a - originX(origin)
        scope.translationY = rect.b - originY(origin)
        scope.scaleX = (rect.c - rect.a) / size.width
        scope.scaleY = (rect.d - rect.b) / size.height
        return Unit
    }
}

/** RESIZE mode (kind 7, Modifier.layout): the surface measured to the fitted rect and placed on it; full size without one. */
class SurfacePlacement(private val kind: Int, private val fitted: ks4?, private val origin: MutableState<Any?>) : sx1 {
    override fun g(p0: Any?, p1: Any?, p2: Any?): Any {
        val scope = p0 as MeasureScope
        val measurable = p1 as Measurable
        val constraints = (p2 as Constraints)
        val rect = fitted
        if (rect == null) {
            val placeable = measurable.measure(constraints)
            return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        val placeable = measurable.measure(
            Constraints.fixed(Math.round(rect.c - rect.a).coerceAtLeast(0), Math.round(rect.d - rect.b).coerceAtLeast(0)),
        )
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
        return scope.layout(width, height) {
            placeable.place(Math.round(rect.a - originX(origin)), Math.round(rect.b - originY(origin)))
        }
    }
}

/**
 * The AndroidView's factory (kind 2): a SurfaceView bound to [mpv] while its surface exists; once the player shows a
 * frame on it, true goes to [onModeResult] in either mode (h23 takes it as LAYER's confirmation only while one is pending).
 */
class SurfaceViewFactory(private val kind: Int, private val mpv: MpvPlayer, private val onModeResult: dx1) : dx1 {
    override fun a(p0: Any?): Any = SurfaceView(p0 as android.content.Context).apply {
        holder.addCallback(object : SurfaceHolder.Callback {
            private var poll: Job? = null
            override fun surfaceCreated(holder: SurfaceHolder) {
                mpv.bindSurface(holder.surface)
                poll?.cancel()
                poll = mpv.coroutineScope.launch {
                    while (!(mpv.isPlaying && mpv.frameSeen)) delay(100)
                    withContext(Dispatchers.Main) { onModeResult.a(true) }
                }
            }
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                poll?.cancel()
                mpv.bindSurface(null)
            }
        })
    }
}

/** The AndroidView's update (kind 1): a view whose surface exists is bound to the (new) player. */
class SurfaceUpdate(private val mpv: MpvPlayer, private val kind: Int) : dx1 {
    override fun a(p0: Any?): Any {
        val surface = (p0 as SurfaceView).holder.surface
        if (surface != null && surface.isValid && mpv.surface !== surface) mpv.bindSurface(surface)
        return Unit
    }
}

/** Kind 3 (drawn behind the box): the surface colour on the reserved rect's part the fitted picture leaves free. */
class SurfaceBars(
    private val reserved: ks4?, private val fitted: ks4?, private val color: Long, private val origin: MutableState<Any?>,
    private val kind: Int,
) : dx1 {
    override fun a(p0: Any?): Any {
        val scope = p0 as DrawScope
        val outer = reserved ?: return Unit
        val inner = fitted ?: return Unit
        val x = originX(origin)
        val y = originY(origin)
        val paint = Color(color.toULong())
        fun band(left: Float, top: Float, right: Float, bottom: Float) {
            if (right > left && bottom > top) scope.drawRect(paint, Offset(left - x, top - y), Size(right - left, bottom - top))
        }
        band(outer.a, outer.b, outer.c, inner.b)
        band(outer.a, inner.d, outer.c, outer.d)
        band(outer.a, inner.b, inner.a, inner.d)
        band(inner.c, inner.b, outer.c, inner.d)
        return Unit
    }
}

/** VideoLayout's restart: runs it again with its arguments. */
class VideoLayoutRestart(
    private val mpv: MpvPlayer, private val surfaceState: w16, private val color: Long, private val mode: lt5,
    private val onModeResult: dx1, private val changed: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        MpvComposablesKt.VideoLayout(mpv, surfaceState, color, mode, onModeResult, p0 as androidx.compose.runtime.Composer, sl2.J(changed or 1))
        return Unit
    }
}
