/*
 * Wraps Compose's PathBuilder so compiled icon code can record vector path commands through short
 * method names; each call adds one node to the builder, in call order.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder as the compiled icon code drives it; [a] holds the nodes added so far. */
class r52(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()

    @JvmField
    val a: List<PathNode> = builder.nodes

    fun r(x: Float, y: Float) { builder.moveTo(x, y) }
    fun p(x: Float, y: Float) { builder.lineTo(x, y) }
    /**
     * Relative commands take offsets from the current point: from (2,3), q(1,0) ends at (3,3).
     */
    fun q(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * The first control point mirrors the previous curve's second one about the current point.
     */
    fun s(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun t(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun n(x: Float) { builder.horizontalLineTo(x) }
    fun o(dx: Float) { builder.horizontalLineToRelative(dx) }
    /**
     * Closes the subpath back to its start point.
     */
    fun j() { builder.close() }
}
