package unnamed

/** Holder: Color's toString on a packed value. */
object Color {
    @JvmStatic
    fun describe(packed: Long): String = androidx.compose.ui.graphics.Color(packed.toULong()).toString()
}
