/*
 * Reads bounds from a packed Compose constraints Long: j, h, i and g return the same minimum
 * width, maximum width, minimum height and maximum height as the four named getters, and
 * hasBoundedHeight asks whether the height has a finite maximum.
 */
package unnamed

import androidx.compose.ui.unit.Constraints as PackedConstraints

/** Compose's Constraints getters on the packed value under their R8 holder name: [Constraints]' own. */
object lm0 {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints.getMinWidth(constraints)

    @JvmStatic
    fun h(constraints: Long): Int = Constraints.getMaxWidth(constraints)

    @JvmStatic
    fun i(constraints: Long): Int = Constraints.getMinHeight(constraints)

    @JvmStatic
    fun g(constraints: Long): Int = Constraints.getMaxHeight(constraints)

    @JvmStatic
    fun getMinWidth(constraints: Long): Int = Constraints.getMinWidth(constraints)

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints.getMaxWidth(constraints)

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = Constraints.getMinHeight(constraints)

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints.getMaxHeight(constraints)

    /**
     * Compose's Constraints is a value class over this same Long, so the wrap reads the caller's
     * bounds unchanged.
     */
    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = PackedConstraints(constraints).hasBoundedHeight
}
