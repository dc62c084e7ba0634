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

        /** constraints.constrain(other): other's bounds kept within constraints'. */
        @JvmStatic
        fun constrain(constraints: Long, other: Long): Long {
            val c = PackedConstraints(constraints).constrain(PackedConstraints(other))
            return ConstraintsPacking.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
        }
    }
}
