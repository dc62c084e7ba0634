package unnamed

import androidx.compose.ui.geometry.Offset

/** Holder: Offset's equals and toString on packed values. */
object OffsetUtils {
    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun formatOffset(packed: Long): String = Offset(packed).toString()
}
