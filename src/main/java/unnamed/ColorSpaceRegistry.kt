package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's ColorSpaces: the registered colour spaces by id (the low 6 bits of a packed colour), on the real ones. */
object ColorSpaceRegistry {
    /** The sRGB primaries (ColorSpaces.SrgbPrimaries). */
    @JvmField
    val primaries: FloatArray = floatArrayOf(0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f)

    /** Index = id; a packed colour whose low bits are the id carries that space (null where no space is registered). */
    @JvmField
    val byId: Array<ColorSpace2?> = Array(64) { id ->
        runCatching { Color(id.toULong()).colorSpace }.getOrNull()?.let { RealColorSpace(it, id) }
    }

    @JvmField
    val unspecified: ColorSpace2 = byId[(Color.Unspecified.value and 0x3fUL).toInt()]!!
}
