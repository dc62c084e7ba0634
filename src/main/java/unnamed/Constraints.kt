package unnamed

import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Constraints as PackedConstraints

/**
 * Compose's Constraints as the copies name it: the packed value boxed (`new Constraints(packed)`), and its members on
 * the packed value (their JVM names are mangled, so Java reaches them here).
 */
class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun getMinWidth(constraints: Long): Int = PackedConstraints(constraints).minWidth

        @JvmStatic
        fun getMaxWidth(constraints: Long): Int = PackedConstraints(constraints).maxWidth

        @JvmStatic
        fun getMinHeight(constraints: Long): Int = PackedConstraints(constraints).minHeight

        @JvmStatic
        fun getMaxHeight(constraints: Long): Int = PackedConstraints(constraints).maxHeight

        @JvmStatic
        fun hasFixedWidth(constraints: Long): Boolean = PackedConstraints(constraints).hasFixedWidth

        @JvmStatic
        fun hasFixedHeight(constraints: Long): Boolean = PackedConstraints(constraints).hasFixedHeight

        /** constraints.constrainWidth(width): the width kept within the constraints' width bounds. */
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int = PackedConstraints(constraints).constrainWidth(width)

        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int = PackedConstraints(constraints).constrainHeight(height)

        /** constraints.copy(…) with its default mask: a set bit keeps that bound (minWidth, maxWidth, minHeight, maxHeight). */
        @JvmStatic
        fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, constraints: Long): Long {
            val c = PackedConstraints(constraints)
            return ConstraintsPacking.pack(
                if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight)
        }

        /** constraints.constrain(other): other's bounds kept within constraints'. */
        @JvmStatic
        fun constrain(constraints: Long, other: Long): Long {
            val c = PackedConstraints(constraints).constrain(PackedConstraints(other))
            return ConstraintsPacking.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
        }
    }
}
