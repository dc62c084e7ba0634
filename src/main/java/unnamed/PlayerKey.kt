package unnamed

import androidx.compose.ui.unit.Dp

/** Holder: Dp's equals and toString. */
object PlayerKey {
    @JvmStatic
    fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun toDisplayString(dp: Float): String = Dp(dp).toString()
}
