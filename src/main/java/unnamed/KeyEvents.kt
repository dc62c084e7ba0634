package unnamed

import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** R8 holder: Compose's key event type of an Android key event as its value (0 unknown, 1 up, 2 down). */
object KeyEvents {
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
