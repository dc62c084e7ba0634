package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/** Compose's key-event reads on a platform KeyEvent: its Key (packed code) and its KeyEventType value. */
object KeyEventUtils {
    @JvmStatic
    fun getKey(event: AndroidKeyEvent): Long = KeyEvent(event).key.keyCode

    /** KeyEventType: 2 KeyDown, 1 KeyUp, 0 Unknown (the platform action). */
    @JvmStatic
    fun getType(event: AndroidKeyEvent): Int = when (event.action) {
        AndroidKeyEvent.ACTION_DOWN -> 2
        AndroidKeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** The same KeyEventType under the name the key handlers use (ArgumentedFunction selectors 6 and 20). */
    @JvmStatic
    fun getKeyAction(event: AndroidKeyEvent): Int = getType(event)
}
