package unnamed

import androidx.compose.ui.input.key.Key

/** R8 holder: Compose's Key from an Android key code, as its packed code. */
object CollectionsUtil {
    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
