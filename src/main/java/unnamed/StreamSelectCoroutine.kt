package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Verfolgt den gedrückten Zeiger: bleibt beim bisherigen Zeiger, solange er
 * gedrückt ist, sonst beim ersten gedrückten. Sind alle losgelassen, wird
 * die Zeiger-Id auf -1 zurückgesetzt.
 */
internal suspend fun AwaitPointerEventScope.trackPointer(instance: PointerTracker) {
    // With requireUnconsumed = false, a down already consumed by another handler still starts
    // tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    instance.activePointerId = down.id
    instance.lastPosition = down.position
    while (true) {
        val tracks = awaitPointerEvent(PointerEventPass.Main).changes
        val pressed = tracks.filter { track -> track.pressed }
        // The same pointer is preferred, so the position does not jump when a second finger lands.
        val kept = pressed.firstOrNull { track -> track.id == instance.activePointerId }
            ?: pressed.firstOrNull()
        if (kept != null) {
            instance.activePointerId = kept.id
            instance.lastPosition = kept.position
        }
        if (pressed.isEmpty()) {
            // -1 marks that no pointer is active.
            instance.activePointerId = PointerId(-1L)
            return
        }
    }
}

internal suspend fun AwaitPointerEventScope.awaitUp(pass: PointerEventPass): PointerInputChange? =
    waitForUpOrCancellation(pass)

/**
 * Meldet die Position eines Drucks und verbraucht Druck und Loslassen.
 */
internal suspend fun AwaitPointerEventScope.detectPress(onPress: (Offset) -> Unit) {
    val down = awaitPointerDown()
    down.consume()
    onPress(down.position)
    // Null on cancellation, so nothing is consumed then.
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

/**
 * Meldet bei jedem Ereignis, ob noch ein Zeiger gedrückt ist.
 */
internal suspend fun AwaitPointerEventScope.reportPressed(listener: PressListener): Nothing {
    while (true) {
        // The Initial pass sees the event before children can consume it. The listener is called
        // on every event, not only when the state changes.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        listener.onPressedChanged(!allPointersUp(event))
    }
}
