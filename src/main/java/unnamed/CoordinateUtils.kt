package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose text's getAdjustedCoordinates on a packed Offset. */
object CoordinateUtils {
    /**
     * The position one pixel higher: Layout.getLineBottom gives the next line's top, which is not in
     * the line's hit area.
     */
    @JvmStatic
    fun adjust(position: Long): Long {
        val offset = Offset(position)
        return Offset(offset.x, offset.y - 1f).packedValue
    }
}
