package unnamed

/** Holder: Compose's Color(argb) as a packed colour long. */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
