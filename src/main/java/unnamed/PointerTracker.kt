package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The pointer that trackPointer follows: its id (-1 when none is pressed) and last position. */
class PointerTracker {
    var activePointerId: PointerId = PointerId(-1L)
    var lastPosition: Offset = Offset.Zero
}
