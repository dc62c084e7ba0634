/*
 * Builds the search result rows when invoked with a LazyListScope. It reads the results state
 * once, then for each non-empty list adds one header item and one item per entry. Channel rows are
 * clickable and start playback through the app's manager. Programme rows stack the title over a
 * secondary line of channel name and start time, formatted with the formatter passed in.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import java.time.format.DateTimeFormatter

/**
 * The search screen's result list (kind 18): a "Sender" section whose rows start the channel, then a
 * "Sendungen" section with each programme's channel and start time. Empty sections are left out.
 */
class SearchResultList(
    private val results: State<hl>,
    private val app: qm?,
    private val formatter: DateTimeFormatter,
    private val kind: Int,
) : dx1 {
    /**
     * The suppression covers the two casts of the result lists to typed lists, which the runtime
     * cannot check; a wrong element type fails only when its row is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(p0: Any?): Any {
        val scope = p0 as LazyListScope
        // Both sections are built from this one read, so they come from the same results value.
        val found = results.value
        if (found.a.isNotEmpty()) {
            scope.item { SearchScreens.SectionHeader(stringResource(R.string.search_section_channels), currentComposer, 0) }
            scope.items(found.a as List<Channel>) { channel ->
                val palette = SurfacePalette.brush.current as ThemePalette
                // The palette stores colours as packed Long values; toULong keeps the bits so
                // Color rebuilds the same colour. A click does nothing when app or its manager is
                // null.
                Text(
                    channel.name,
                    Modifier.fillMaxWidth().clickable { app?.manager?.playChannel(channel, true) }.padding(16.dp, 12.dp),
                    color = Color(palette.textPrimary.toULong()),
                    style = AppTypography.ChannelTitle.style(),
                )
            }
        }
        if (found.b.isNotEmpty()) {
            scope.item { SearchScreens.SectionHeader(stringResource(R.string.search_section_programmes), currentComposer, 0) }
            scope.items(found.b as List<ProgrammeEntry>) { programme ->
                val palette = SurfacePalette.brush.current as ThemePalette
                Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                    Text(programme.title, color = Color(palette.textPrimary.toULong()), style = AppTypography.ChannelTitle.style())
                    // listOfNotNull drops a null channel name, so such a programme shows only the
                    // start time with no separator; with both present the line reads name, " · ",
                    // time.
                    Text(
                        listOfNotNull(programme.channelName, formatter.format(programme.start)).joinToString(" · "),
                        color = Color(palette.textSecondary.toULong()),
                        style = AppTypography.ChannelSubtitle.style(),
                    )
                }
            }
        }
        return Unit
    }
}
