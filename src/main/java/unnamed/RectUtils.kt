@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/** Compose's focus interop (FocusInteropUtils) as FocusRequestLambda calls it; FocusDirection's constructor is internal. */
object RectUtils {
    /** The View focus direction of a Compose FocusDirection value, or null. */
    @JvmStatic
    fun toFocusDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    @JvmStatic
    fun requestFocus(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
