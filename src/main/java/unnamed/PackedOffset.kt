package unnamed

import androidx.compose.ui.geometry.Offset

/** Holder: Offset's equals, toString and plus on packed values. */
object PackedOffset {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun format(packed: Long): String = Offset(packed).toString()

    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
