package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset / IntOffset boxed (the packed long), and the holder of Offset's equals, toString
 * and plus on packed values.
 */
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun format(packed: Long): String = Offset(packed).toString()

        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    }
}
