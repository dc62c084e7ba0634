package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding overloads (their JVM names are mangled). Java passes 0 for the defaulted sides. */
object we2 {
    /** padding(horizontal, vertical). */
    @JvmStatic
    fun r0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the $default mask of the real call. */
    @JvmStatic
    fun s0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        r0(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) with the $default mask of the real call. */
    @JvmStatic
    fun u0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun t0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        u0(modifier, start, top, end, bottom, 0)
}
