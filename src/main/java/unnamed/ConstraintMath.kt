package unnamed

import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.Constraints as PackedConstraints

/** Compose's Constraints.offset on the packed value (its JVM name is mangled), as the inset layouts call it. */
object ConstraintMath {
    /** The constraints grown (or shrunk) by [horizontal] and [vertical] pixels. */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long {
        val c = PackedConstraints(constraints).offset(horizontal, vertical)
        return ConstraintsPacking.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
    }
}
