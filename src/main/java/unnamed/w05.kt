/*
 * Supplies rounded shapes: one shared circle, and per call a shape rounding all four corners by
 * the given radius in dp.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object w05 {
    /** The circle (50 % corners). */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
