package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's named text styles; [a] gives the style. */
enum class vv0(private val style: TextStyle) {
    NowPlayingTitle(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold));

    fun a(): TextStyle = style
}
