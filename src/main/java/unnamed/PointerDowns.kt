package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** The first down of a press, consumed or not (Compose's awaitFirstDown). */
internal suspend fun AwaitPointerEventScope.awaitPointerDown(): PointerInputChange =
    awaitFirstDown(requireUnconsumed = false)

/** True when no pointer of [event] is pressed. */
internal fun allPointersUp(event: PointerEvent): Boolean = event.changes.none { it.pressed }
