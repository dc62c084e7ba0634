package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The VOD/series view model under the name the first commit's search paging (SearchQueryCoroutine)
 * uses: the queries typed, the pages found so far and the repository they page through. The series
 * tab's view model [mc3] is one (its query and results are these flows); no screen pages films.
 */
abstract class PlaybackEngine(manager: PlaybackManager) {
    @JvmField val services = EngineServices(MediaRepository(manager.database))
    @JvmField val seriesQuery = MutableStateFlow("")
    @JvmField val seriesResults = MutableStateFlow<List<re5>>(emptyList())
    @JvmField val vodQuery = MutableStateFlow("")
    @JvmField val vodResults = MutableStateFlow<List<Movie>>(emptyList())
}

/** What the VOD/series view model reads and writes through. */
class EngineServices(@JvmField val mediaRepository: MediaRepository)
