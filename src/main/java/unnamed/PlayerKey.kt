package unnamed

import androidx.compose.ui.unit.Dp

/** Compose's Dp boxed (its value), and the holder of Dp's equals and toString. */
class PlayerKey(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

        @JvmStatic
        fun toDisplayString(dp: Float): String = Dp(dp).toString()
    }
}
