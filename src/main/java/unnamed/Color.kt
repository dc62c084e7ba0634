package unnamed

/** Holder: Color's toString, alpha and copy(alpha) on a packed value. */
object Color {
    @JvmStatic
    fun describe(packed: Long): String = androidx.compose.ui.graphics.Color(packed.toULong()).toString()

    @JvmStatic
    fun alpha(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).alpha

    /** Color.copy(alpha) on a packed value. */
    @JvmStatic
    fun withAlpha(alpha: Float, packed: Long): Long =
        androidx.compose.ui.graphics.Color(packed.toULong()).copy(alpha = alpha).value.toLong()
}
