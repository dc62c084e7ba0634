package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The phone screens' colours, packed Color values: [a] the screen background, [b] the tab rail,
 * [m] the player's backdrop, [n] the text on the player's bar.
 */
class bv0(@JvmField val a: Long, @JvmField val b: Long, @JvmField val m: Long, @JvmField val n: Long)

private fun packed(argb: Long): Long = Color(argb).value.toLong()

/** The dark palette the phone screens use unless a theme provides another. */
internal val darkPalette = bv0(packed(0xFF101114), packed(0xFF181A1F), packed(0xFF000000), packed(0xFFFFFFFF))
