/*
 * Adapts a Compose Density built from density and fontScale to the Density interface, which passes
 * Dp and px values as floats and TextUnit, Size and DpSize values as packed longs. Each method
 * unpacks its argument, converts it with the real Density in scope, and packs the result again.
 * Sizes keep the first float's raw bits in the high 32 bits and the second float's in the low 32.
 * Text units keep the float in the low 32 bits and a type code in bits 32-39.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose's Density(density, fontScale) as the copies' [Density] (DensityProvider's conversions on packed Dp,
 * TextUnit, Size and DpSize values), handing on to the real Density.
 */
class UnitDensity(density: Float, fontScale: Float) : Density {
    private val real = androidx.compose.ui.unit.Density(density, fontScale)

    override fun getDensity(): Float = real.density

    override fun getFontScale(): Float = real.fontScale

    override fun toPx(dp: Float): Float = with(real) { Dp(dp).toPx() }

    override fun toPxFromInt(dp: Int): Float = with(real) { dp.toDp().value }

    override fun toDpFromFloat(px: Float): Float = with(real) { px.toDp().value }

    override fun roundSpToPx(sp: Long): Int = with(real) { textUnit(sp).roundToPx() }

    override fun toDpFromSp(sp: Long): Float = with(real) { textUnit(sp).toDp().value }

    override fun roundToPx(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    override fun toDpSize(size: Long): Long = with(real) {
        // Width is read from the high 32 bits and height from the low 32, the same layout that
        // pack writes, so a size made by pack reads back unchanged.
        val dpSize = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).toDpSize()
        pack(dpSize.width.value, dpSize.height.value)
    }

    override fun toDpFromSize(sp: Long): Float = with(real) { textUnit(sp).toPx() }

    override fun isLookingAhead(): Boolean = false

    override fun toSpSize(dp: Float): Long = with(real) { packed(Dp(dp).toSp()) }

    override fun toSpFromFloat(px: Float): Long = with(real) { packed(px.toSp()) }

    override fun toSizeFromSp(dpSize: Long): Long = with(real) {
        val size = DpSize(Dp(Float.fromBits((dpSize shr 32).toInt())), Dp(Float.fromBits(dpSize.toInt()))).toSize()
        pack(size.width, size.height)
    }

    /**
     * Without the mask, a negative float's raw bits would sign-extend and set all of the upper 32
     * bits, overwriting a.
     */
    private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

    /** A TextUnit from its packed value (the unit type in bits 32-39, the float below). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        // Only bits 32-39 decide the unit. Code 1 gives sp and code 2 gives em; any other code,
        // including 0, gives Unspecified and the float is dropped.
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextUnit's packed value (Sp 1, Em 2 in bits 32-39). */
    private fun packed(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> 0x100000000L
            unit.isEm -> 0x200000000L
            else -> 0L
        }
        // Unspecified gets type 0, which textUnit reads back as Unspecified, so all three kinds
        // survive a round trip through packed and textUnit.
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }
}
