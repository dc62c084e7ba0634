package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text roles; style() gives the role's TextStyle (colour comes from the caller). */
enum class AppTypography(private val size: Int, private val lineHeight: Int, private val weight: FontWeight) {
    ScreenTitle(28, 34, FontWeight.SemiBold),
    NowPlayingTitle(20, 26, FontWeight.SemiBold),
    ChannelTitle(16, 20, FontWeight.Medium),
    NowPlayingMeta(15, 20, FontWeight.Medium),
    ChannelSubtitle(13, 17, FontWeight.Normal),
    SectionHeader(14, 18, FontWeight.SemiBold),
    SectionLabel(12, 16, FontWeight.SemiBold),
    Badge(10, 12, FontWeight.Medium);

    fun style(): TextStyle = TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

    /** style() under the name ChannelScreenKt calls. */
    fun getStyle(): TextStyle = style()
}
