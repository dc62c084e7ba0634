package unnamed

import androidx.compose.ui.text.TextStyle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** ChannelScreenKt.SelectableLabel's restart lambda. */
class SelectableLabelUpdate(
    private val text: String, private val color: Long, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = ChannelScreenKt.SelectableLabel(text, color, modifier, composer, sl2.J(changed or 1))
}

/** The channel list's text roles under the name ChannelScreenKt reads them by. */
object TextStyles {
    @JvmField val ChannelTitle = AppTypography.ChannelTitle

    /** The subtitle text (ChannelSubtitle's style), as ComposableLambda's two-text row reads it. */
    @JvmField val subtitle = AppTypography.ChannelSubtitle.style()
    /** The stream info sheet's small texts and its section label. */
    @JvmField val captionStyle: TextStyle = AppTypography.ChannelSubtitle.style()
    @JvmField val headlineStyle: TextStyle = AppTypography.SectionLabel.style()
}

/** R8 holder of Compose's Brush factories: only the members the code calls. */
object n76 {
    /** Brush.horizontalGradient over boxed colours ([ef0]). */
    @JvmStatic
    fun j(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { Color((it as ef0).a.toULong()) })

    /** Brush.verticalGradient over boxed colours ([ef0]). */
    @JvmStatic
    fun n(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color((it as ef0).a.toULong()) })
}
