package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object us4 {
    /** Modifier.border(width, color, shape); [color] is a packed Color. */
    @JvmStatic
    fun l(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.focusRequester(requester). */
    @JvmStatic
    fun v(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
