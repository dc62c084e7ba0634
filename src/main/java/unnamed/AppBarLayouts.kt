package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** material3's TooltipBox as AppBarTitle calls it: its tooltip and content are the tree's ComposableBlocks. */
object AppBarLayouts {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AppBar(
        positionProvider: PopupPositionProvider, tooltip: ComposableBlock, state: TooltipState, onDismissRequest: Function0<Unit>?,
        focusable: Boolean, content: ComposableBlock, composer: Composer, changed: Int,
    ) = composer.emit {
        val tooltipLambda = composableLambdaInstance(tooltip.key, tooltip.tracked, tooltip.block)
        val contentLambda = composableLambdaInstance(content.key, content.tracked, content.block)
        TooltipBox(
            positionProvider, { tooltipLambda.invoke(this, currentComposer, 0) }, state,
            onDismissRequest = onDismissRequest, focusable = focusable,
        ) { contentLambda.invoke(currentComposer, 0) }
    }
}

/**
 * The plain tooltip's position (material3's rememberPlainTooltipPositionProvider, inlined in AppBarTitle): centred
 * over its anchor, [spacing] px above it, or below it where there is no room above.
 */
class PaddingState(private val spacing: Int) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
            .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        var y = anchorBounds.top - popupContentSize.height - spacing
        if (y < 0) y = anchorBounds.bottom + spacing
        return IntOffset(x, y)
    }
}

/** AppBarTitle's tooltip content (kind 1, the one its creator passes): the title in a plain tooltip. */
class AppBarTitleLambda(private val kind: Int, private val title: String) : (Any?, Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.emit {
        with(scope as TooltipScope) { PlainTooltip { Text(title) } }
    }
}
