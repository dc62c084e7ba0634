package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R

/**
 * TVAppContent's list rows (ComposeLambdaWrapper draws them through sv3.b and TimeMath.compose): a channel or
 * variant row with its name and quality, the selected one marked, and the line between the variant rows.
 */
object ChannelRows {
    /** One row: [onClick] on a click, [onLongClick] (when given) on a long press. */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun row(channel: Channel, selected: Boolean, modifier: Modifier?, onLongClick: ActionCompletion?, onClick: ActionCompletion, composer: Composer) =
        composer.emit {
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .combinedClickable(onLongClick = onLongClick?.let { action -> { action.invoke() } }, onClick = { onClick.invoke() })
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    channel.name, Modifier.weight(1f),
                    color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
                )
                channel.qualityLabel?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            }
        }

    /** The line under a variant row. */
    @JvmStatic
    fun divider(modifier: Modifier?, composer: Composer) = composer.emit { HorizontalDivider(modifier ?: Modifier) }

    /**
     * A row of the sources list (ChannelGroupContent through ClickableRows.row): [onClick] on a click, [focus]
     * (when given) its focus requester; [content] the compiled row content (RowScope, composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sourceRow(onClick: ActionCompletion, modifier: Modifier?, focus: FocusRequester?, content: Any, composer: Composer) =
        composer.emit {
            Row(
                (modifier ?: Modifier).fillMaxWidth().then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
                    .clickable { onClick.invoke() }.padding(horizontal = 9.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
}

/**
 * A source's row content in the sources list (ChannelGroupContent): its name and quality in the palette's text
 * colour, and a check in [accent] on the selected one.
 */
class ChannelRowContent(
    private val selected: Boolean, private val palette: ThemePalette, private val channel: Channel, private val accent: Long,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.emit {
        with(scope as RowScope) {
            Text(channel.name, Modifier.weight(1f), color = palette.textPrimary.color())
            channel.qualityLabel?.let { Text(it, Modifier.padding(horizontal = 8.dp), color = palette.textSecondary.color()) }
            if (selected) Icon(Icons.Filled.Check, null, Modifier.size(18.dp), tint = accent.color())
        }
    }
}

/** The sources list's last row: "[count] weitere anzeigen" in the palette's accent. */
class MoreRowContent(private val count: Int, private val palette: ThemePalette) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.emit {
        Text(stringResource(R.string.stream_sources_more, count), color = palette.accent.color())
    }
}

private fun Long.color() = Color(toULong())
