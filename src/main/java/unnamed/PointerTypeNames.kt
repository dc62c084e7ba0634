/*
 * Maps a pointer type's int code to its name by comparing it with each PointerType's hash code, or
 * "Unknown".
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerType

/** Holder: PointerType's toString. */
object PointerTypeNames {
    @JvmStatic
    fun nameOf(type: Int): String = when (type) {
        PointerType.Touch.hashCode() -> "Touch"
        PointerType.Mouse.hashCode() -> "Mouse"
        PointerType.Stylus.hashCode() -> "Stylus"
        PointerType.Eraser.hashCode() -> "Eraser"
        else -> "Unknown"
    }
}
