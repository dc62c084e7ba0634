package unnamed

/** Holder: Color's toString and alpha on a packed value. */
object Color {
    @JvmStatic
    fun describe(packed: Long): String = androidx.compose.ui.graphics.Color(packed.toULong()).toString()

    @JvmStatic
    fun alpha(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).alpha
}
