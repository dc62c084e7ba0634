package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The films of the imported categories, their saved positions and durations by watch key, and the favourite keys. */
private class MovieCatalog(val movies: List<Movie>, val positions: Map<String, Pair<Int, Int?>>, val favorites: Set<String>)

private fun loadMovies(manager: PlaybackManager): MovieCatalog {
    val index = manager.catalogIndex
    val movies = index.categories("vod").flatMap { index.movies(it.id) }
    return manager.database.read { db ->
        val positions = (ProviderQuery("vod", 13).apply2(db) as Map<*, *>).values
            .map { it as WatchState }
            .associate { it.key to (it.positionSeconds to it.durationSeconds) }
        val favorites = (ProviderQuery("vod", 16).apply2(db) as List<*>)
            .map { (it as Favorite).itemKey }.toSet()
        MovieCatalog(movies, positions, favorites)
    }
}

private fun toggleFavorite(manager: PlaybackManager, movie: Movie, favorite: Boolean) = manager.database.write { db ->
    val key = PlaybackManager.movieKey(movie)
    if (favorite) {
        db.execute("DELETE FROM media_favorite WHERE item_kind = 'vod' AND item_key = ?", listOf(key))
    } else {
        db.execute(
            "INSERT OR IGNORE INTO media_favorite (id, provider_id, item_kind, item_key, created_at) VALUES (?, ?, 'vod', ?, ?)",
            listOf(UUID.randomUUID().toString(), movie.providerId, key, Instant.now().epochSecond),
        )
    }
}

/**
 * The movies tab: the films being watched (the engine's films start page, PlaybackEngine.loadVodStartPage:
 * from 60 s on, not watched to the end) in a "continue" row, then all films in the poster grid. A
 * click plays the film through [PlaybackManager.playMovie] from its saved position (a watched one from
 * the start); the card's menu adds it to or removes it from the favourites (media_favorite, kind "vod")
 * and marks a film watched.
 */
@Composable
fun MovieScreen(modifier: Modifier) {
    val app = rm.a.current as qm?
    val ready = app?.x?.collectAsState()?.value ?: false
    if (app == null || !ready) {
        zy2.k(ug3.d, hv0.Movies, Modifier, currentComposer, 0)
        return
    }
    val manager = app.manager
    val scope = rememberCoroutineScope()
    val reload = remember { mutableIntStateOf(0) }
    // a film that ends, or one marked watched, reloads the positions
    val changes by manager.watchStore.changes.collectAsState()
    val catalog by produceState<MovieCatalog?>(null, manager, reload.intValue, changes) { value = withContext(Dispatchers.IO) { loadMovies(manager) } }
    // The engine's films start page (CacheSyncContinuation 1 and 5): its continue row.
    val engine = app.m()
    LaunchedEffect(engine, reload.intValue, changes) { engine.loadVodStartPage() }
    val watching by engine.vodGenreFlow.collectAsState()
    val loaded = catalog ?: return
    val card = { movie: Movie, modifier: Modifier, composer: Composer ->
        val key = PlaybackManager.movieKey(movie)
        val saved = loaded.positions[key]
        val duration = saved?.second ?: movie.durationSeconds
        // watched from 90 % of a known duration, as the episodes: no progress then, and it plays from the start
        val watched = saved != null && duration != null && duration > 0 && saved.first >= duration * 9 / 10
        val progress = if (!watched && saved != null && duration != null && duration > 0) saved.first.toFloat() / duration else null
        val favorite = key in loaded.favorites
        MediaScreens.PosterCard(
            movie.title, movie.poster, movie.year?.toString(), progress, watched, favorite,
            bx1 { manager.playMovie(movie, saved?.first?.takeIf { it > 0 && !watched }) },
            bx1 {
                scope.launch {
                    withContext(Dispatchers.IO) { toggleFavorite(manager, movie, favorite) }
                    reload.intValue++
                }
            },
            // a film of unknown length (the lists give none) is marked as one second long
            if (watched) null else bx1 { scope.launch(Dispatchers.IO) { manager.watchStore.markWatched("vod", key, duration?.takeIf { it > 0 } ?: 1) } },
            modifier, composer, 0,
        )
    }
    val itemKey = dx1 { PlaybackManager.movieKey(it as Movie) }
    Column(modifier.fillMaxSize()) {
        if (loaded.movies.isEmpty()) Text(stringResource(R.string.movies_empty), Modifier.padding(16.dp))
        if (watching.isNotEmpty()) {
            MediaScreens.SectionRow(
                stringResource(R.string.series_section_continue), watching, itemKey, null,
                p57.n0(-1306481035, { item: Any?, composer: Composer, _: Int -> card(item as Movie, Modifier.width(120.dp), composer) }, currentComposer),
                currentComposer, 0, 8,
            )
        }
        MediaScreens.ItemGrid(
            loaded.movies, itemKey, dx1 { }, Modifier,
            p57.n0(-1306481036, { item: Any?, composer: Composer, _: Int -> card(item as Movie, Modifier, composer) }, currentComposer),
            currentComposer, 0,
        )
    }
}
