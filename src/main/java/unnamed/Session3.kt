package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holder (R8 name) of TextStyle's statics as the copies call them: [BASE] is TextStyle.Default, [create] its
 * copy$default (a set bit of the mask keeps the base's value; colours and text units are packed longs).
 */
object Session3 {
    @JvmField
    val BASE: TextStyle = TextStyle.Default

    /**
     * TextStyle.copy with its default mask (R8's copy$default): a set bit keeps the style's own value. The text node's
     * copies hand over only the colour (mask 16777214); the other values are kept.
     */
    @JvmStatic
    fun e(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
          textAlign: Int, lineHeight: Long, mask: Int): TextStyle {
        require(mask or 1 == 16777215) { "Session3.e: only the colour can be handed over" }
        return if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
    }

    @JvmStatic
    @JvmName("create")
    fun create(
        base: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        letterSpacing: Long, lineHeight: Long, platformStyle: SharedState?, lineHeightStyle: ModifierInfo?, mask: Int,
    ): TextStyle = base.copy(
        color = if (mask and 1 != 0) base.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) base.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
        fontStyle = if (mask and 8 != 0) base.fontStyle else fontStyle,
        letterSpacing = if (mask and 0x80 != 0) base.letterSpacing else textUnit(letterSpacing),
        lineHeight = if (mask and 0x20000 != 0) base.lineHeight else textUnit(lineHeight),
        platformStyle = if (mask and 0x80000 != 0) base.platformStyle else platformStyle?.toPlatformTextStyle(),
        lineHeightStyle = if (mask and 0x100000 != 0) base.lineHeightStyle else lineHeightStyle?.let(::toLineHeightStyle),
    )

    /** A TextUnit from its packed value (the unit type in bits 32-39, the float below). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun toLineHeightStyle(style: ModifierInfo): LineHeightStyle {
        val trim = when (style.trim) {
            0x1 -> LineHeightStyle.Trim.FirstLineTop
            0x10 -> LineHeightStyle.Trim.LastLineBottom
            0x11 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        }
        val mode = when (style.mode) {
            1 -> LineHeightStyle.Mode.Minimum
            2 -> LineHeightStyle.Mode.Tight
            else -> LineHeightStyle.Mode.Fixed
        }
        return LineHeightStyle(LineHeightStyle.Alignment(style.alignment), trim, mode)
    }
}
