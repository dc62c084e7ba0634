package unnamed

/** Compose's Color boxed on its packed value; the holder's functions (toString, alpha, copy(alpha)) on a packed value. */
class Color(@JvmField val value: Long) {
    companion object {
        /** The compiled class's stability marker. */
        @JvmField
        val stable: Int = 0

        /** Color.Unspecified's packed value. */
        @JvmField
        val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        @JvmStatic
        fun describe(packed: Long): String = androidx.compose.ui.graphics.Color(packed.toULong()).toString()

        @JvmStatic
        fun alpha(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).alpha

        /** Color.copy(alpha) on a packed value. */
        @JvmStatic
        fun withAlpha(alpha: Float, packed: Long): Long =
            androidx.compose.ui.graphics.Color(packed.toULong()).copy(alpha = alpha).value.toLong()
    }
}
