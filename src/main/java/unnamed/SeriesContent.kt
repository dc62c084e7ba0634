package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A series poster in the series lists (kinds 0 to 5; compact in the rows, kind 1 is the result
 * grid): SeriesPosterCard with the subtitle built from year and rating and no progress.
 */
class se5(
    private val viewModel: mc3, private val scope: CoroutineScope, private val favorites: State<*>,
    private val selected: MutableState<*>, private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        MediaScreens.SeriesPosterCard(viewModel, scope, favorites, selected, item as re5, kind != 1, null, null, composer, 0, 12)
    }
}

/** A chip's menu (kind 3): its content gets the call that closes the menu. */
class cb0(private val kind: Int, private val menuContent: ComposableLambda, private val expanded: MutableState<Boolean>) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        menuContent.invoke(bx1 { expanded.value = false }, composer, 0)
    }
}

/** The filter chips' menus: kind 0 genres, 1 categories, 2 years, 3 minimum ratings, 4 languages. */
class sc3(private val kind: Int, private val onFilterChange: dx1, private val options: List<*>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(close: Any?, composer: Composer, changed: Int) {
        composer.emit {
            for (option in options) {
                val (label, filter) = when (kind) {
                    0 -> (option as h90).d to wa3(option.a)
                    1 -> (option as d12).b to xa3(option.a)
                    2 -> option.toString() to ab3(option as Int)
                    3 -> stringResource(R.string.series_filter_rating_value, option as Int) to za3(option.toDouble())
                    else -> option as String to ya3(option)
                }
                DropdownMenuItem({ Text(label) }, {
                    onFilterChange.invoke(filter)
                    (close as Function0<*>).invoke()
                })
            }
        }
    }
}

/**
 * A poster's menu (kind 0): adds the item to the favourites or removes it; with [onMarkWatched], marks it
 * watched (its label is ComposeLambdas id 25).
 */
class uc3(
    private val kind: Int, private val onFavoriteToggle: bx1, private val expanded: MutableState<Boolean>, private val favorite: Boolean,
    private val onMarkWatched: bx1?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.emit {
            val label = stringResource(if (favorite) R.string.channel_favorite_remove else R.string.channel_favorite_add)
            DropdownMenuItem({ Text(label) }, {
                expanded.value = false
                onFavoriteToggle.invoke()
            })
            if (onMarkWatched != null) {
                DropdownMenuItem({ Row(content = markWatchedLabel) }, {
                    expanded.value = false
                    onMarkWatched.invoke()
                })
            }
        }
    }
}


/**
 * The series detail's list: the detail lines (plot), the season chips when there are several
 * seasons (a chip selected again shows all episodes), then the episodes of the selected season.
 * An episode plays from its resume position; it counts as watched from 90 % of its duration.
 */
class te5(
    private val episodes: List<*>, private val visible: List<*>, private val seasons: List<*>, private val series: State<re5>,
    private val details: State<List<String>>, private val colors: ThemePalette, private val selectedSeason: MutableState<Int?>,
    private val app: qm?, private val onBack: bx1, private val progress: State<Map<String, Int>>,
) : dx1 {
    @Suppress("UNCHECKED_CAST")
    override fun a(p0: Any?): Any {
        val scope = p0 as LazyListScope
        for (line in details.value) {
            scope.item {
                Text(line, Modifier.padding(16.dp, 8.dp), Color(colors.textSecondary.toULong()), style = AppTypography.ChannelSubtitle.style())
            }
        }
        if (seasons.size > 1) {
            scope.item {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
                    for (season in seasons as List<Int>) {
                        FilterChip(selectedSeason.value == season, {
                            selectedSeason.value = if (selectedSeason.value == season) null else season
                        }, { Text(stringResource(R.string.series_season, season)) })
                    }
                }
            }
        }
        scope.items(visible.size) { index ->
            val episode = visible[index] as xj1
            val shown = series.value.toSeries()
            val position = progress.value[PlaybackManager.episodeKey(shown, episode.episode)]?.takeIf { it > 0 }
            val watched = position != null && episode.h != null && position >= episode.h * 9 / 10
            val marking = rememberCoroutineScope()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    MediaScreens.EpisodeRow(episode, if (watched) null else position, watched, dx1 { resumeAt ->
                        app?.manager?.playEpisode(shown, episode.episode, resumeAt as Int?)
                    }, currentComposer, 0)
                }
                // an episode of known length is marked watched by hand: its position at its end
                if (!watched && episode.h != null && app != null) {
                    TextButton({
                        marking.launch { app.m().markWatched(PlaybackManager.episodeKey(shown, episode.episode), episode.h) }
                    }, content = markWatchedLabel)
                }
            }
        }
        return Unit
    }
}

/** "Als gesehen markieren": ComposeLambdas' label id 25, as a button's or menu item's row content. */
@Suppress("UNCHECKED_CAST")
internal val markWatchedLabel = ComposeLambdas(25) as @Composable RowScope.() -> Unit
