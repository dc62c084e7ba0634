package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The VOD/series view model under the name the search paging (SearchQueryCoroutine)
 * uses: the queries typed, the pages found so far and the repository they page through. The series
 * tab's view model [mc3] is one (its query and results are these flows); no screen pages films.
 * EventHandler sets a query (kinds 0 and 2) or a filter (1 and 3), and after a filter
 * PollSuspendLambda refreshes the first page (case 1 the series', case 0 the films'). The start pages
 * of both (CacheSyncContinuation's bodies) load into the flows below.
 */
abstract class PlaybackEngine(manager: PlaybackManager) {
    @JvmField val services = EngineServices(MediaRepository(manager.database))
    @JvmField val seriesQuery = MutableStateFlow("")
    @JvmField val seriesResults = MutableStateFlow<List<re5>>(emptyList())
    @JvmField val vodQuery = MutableStateFlow("")
    @JvmField val vodResults = MutableStateFlow<List<Movie>>(emptyList())

    /** Where EventHandler launches the refresh after a filter is chosen. */
    @JvmField val scope: CoroutineScope = manager.scope

    /** The series' query and filter (EventHandler kinds 0 and 1). */
    @JvmField val queryState = QueryState(seriesQuery)
    @JvmField val selectionState = MutableStateFlow<OptionalValue?>(null)

    /** The films' query and filter (EventHandler kinds 2 and 3). */
    @JvmField val altQueryState = QueryState(vodQuery)
    @JvmField val altSelectionState = MutableStateFlow<OptionalValue?>(null)

    /** The reads and writes of the start page (AppContainer in its callers). */
    @JvmField val container = services

    /**
     * What CacheSyncContinuation's bodies load (ids 0 and 1: the series'/films' imported categories, count and
     * watch states by key; 4 and 5: their start page; the default: the two watch-state maps again).
     */
    @JvmField val seriesKeyFlow = kn5<List<Category>>(emptyList())
    @JvmField val seriesNumberFlow = kn5(0L)
    @JvmField val episodeNumberFlow = kn5<Map<String, WatchState>>(emptyMap())
    @JvmField val vodKeyFlow = kn5<List<Category>>(emptyList())
    @JvmField val vodNumberFlow = kn5(0L)
    @JvmField val vodRecordsFlow = kn5<Map<String, WatchState>>(emptyMap())

    /** The series' start page: continue watching, like those watched, recently added, genres and their rows, favourites, decades, languages, rated ones. */
    @JvmField val episodeListFlow = kn5<List<PairItem>>(emptyList())
    @JvmField val seriesRecordsFlow = kn5<List<re5>>(emptyList())
    @JvmField val seriesTitlesFlow = kn5<List<re5>>(emptyList())
    @JvmField val seriesGenreNamesFlow = kn5<List<GenreRecord>>(emptyList())
    @JvmField val seriesGenresFlow = kn5<List<GenreRow>>(emptyList())
    @JvmField val seriesNamesFlow = kn5<Set<String>>(emptySet())
    @JvmField val seriesGenreFlow = kn5<List<re5>>(emptyList())
    @JvmField val seriesFlagOneFlow = kn5<List<Int>>(emptyList())
    @JvmField val seriesFlagTwoFlow = kn5<List<String>>(emptyList())
    @JvmField val hasSeriesFlow = kn5(false)

    /** The films' start page, the same sections. */
    @JvmField val vodGenreFlow = kn5<List<Movie>>(emptyList())
    @JvmField val vodTitlesFlow = kn5<List<Movie>>(emptyList())
    @JvmField val vodGenreNamesFlow = kn5<List<Movie>>(emptyList())
    @JvmField val vodGenreIdsFlow = kn5<List<GenreRecord>>(emptyList())
    @JvmField val vodIdsFlow = kn5<List<GenreRow>>(emptyList())
    @JvmField val vodNamesFlow = kn5<Set<String>>(emptySet())
    @JvmField val vodFlagFlow = kn5<List<Movie>>(emptyList())
    @JvmField val vodFlagOneFlow = kn5<List<Int>>(emptyList())
    @JvmField val vodFlagTwoFlow = kn5<List<String>>(emptyList())
    @JvmField val hasVodFlow = kn5(false)

    /** The job PollSuspendLambda case 4 runs, and whether it runs. */
    @JvmField var activeJob: Job? = null
    @JvmField val busy = MutableStateFlow(false)

    /** Runs CacheSyncContinuation's body [id] on the IO dispatcher. */
    protected suspend fun sync(id: Int) {
        withContext(Dispatchers.IO) { CacheSyncContinuation(this@PlaybackEngine, null, id).r(Unit) }
    }

    /** The series' start page (bodies 0 and 4): what the series tab's sections show. */
    suspend fun loadSeriesStartPage() {
        sync(0)
        sync(4)
    }

    /** The films' start page (bodies 1 and 5). */
    suspend fun loadVodStartPage() {
        sync(1)
        sync(5)
    }

    /** PollSuspendLambda cases 2, 3, 5, 7/10 and 8: engine refreshes whose bodies the tree does not hold. */
    suspend fun refreshEpg(): Unit = throw UnsupportedOperationException("PlaybackEngine.refreshEpg: its body is not in the tree")
    suspend fun refreshRecordings(): Unit = throw UnsupportedOperationException("PlaybackEngine.refreshRecordings: its body is not in the tree")
    suspend fun refreshTimeshift(): Unit = throw UnsupportedOperationException("PlaybackEngine.refreshTimeshift: its body is not in the tree")
    suspend fun refreshSessions(): Unit = throw UnsupportedOperationException("PlaybackEngine.refreshSessions: its body is not in the tree")
    suspend fun refreshProfiles(): Unit = throw UnsupportedOperationException("PlaybackEngine.refreshProfiles: its body is not in the tree")

    /** PollSuspendLambda case 0: the films' first page for their query and filter. */
    suspend fun refreshStatus() {
        val filter = altSelectionState.value
        vodResults.value = withContext(Dispatchers.IO) {
            (SearchQueryCoroutine(this@PlaybackEngine, filter, null, 3).invokeSuspend(Unit) as List<*>).map { it as Movie }
        }
    }

    /** PollSuspendLambda case 1: the series' first page for their query and filter. */
    suspend fun refreshChannels() {
        val filter = selectionState.value
        seriesResults.value = withContext(Dispatchers.IO) {
            (SearchQueryCoroutine(this@PlaybackEngine, filter, null, 2).invokeSuspend(Unit) as List<*>).map { it as re5 }
        }
    }

    /**
     * [refreshChannels] in the frame form that R8 kept for it, [FlowContinuation] (a frame that saves
     * nothing but its label, as the refresh keeps nothing across its wait): a first call runs the
     * refresh with a new frame as its continuation; the frame, resumed with the finished refresh,
     * comes back here with its sign bit set and its result goes on to the caller.
     */
    fun awaitPlayback(continuation: ContinuationImpl): Any? {
        if (continuation is FlowContinuation && continuation.resumeLabel and Int.MIN_VALUE != 0) {
            continuation.resumeLabel -= Int.MIN_VALUE
            CoroutineUtils.throwIfFailure(continuation.result)
            return continuation.result
        }
        @Suppress("UNCHECKED_CAST")
        val frame = FlowContinuation(this, continuation) as Continuation<Unit>
        return suspend { refreshChannels() }.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * A series' favourite toggle, as SuspendInvokeLambda kind 0 (and ParallelTask case 19, through CoroutineBlock
     * kind 17) runs it with a poster's series: the series view model's [mc3.toggleFavorite].
     */
    abstract suspend fun handleListener(series: re5)

    /**
     * SuspendInvokeLambda's other kind, on a film (ParallelTaskCases 14 launches it from a poster, the held-out
     * CoroutineTask case 8 reads a list from it): declared only, nothing in the tree says what it does.
     */
    suspend fun handleCallback(movie: Callback5): Any? =
        throw UnsupportedOperationException("PlaybackEngine.handleCallback: the film step is not in the tree")

    /**
     * The frame form R8 kept for a loop over a list (SuspendInvoker: an index, a count, a total, a long holder):
     * declared only, no written function of the view model loops and nothing calls it.
     */
    fun executeEndCommands(continuation: ContinuationFrame): Any? =
        throw UnsupportedOperationException("PlaybackEngine.executeEndCommands: its loop is not in the tree")

    /** [refreshStatus] in its frame form, [ResumableCallback], as [awaitPlayback] is the series'. */
    fun resumeWith(continuation: Continuation2): Any? {
        if (continuation is ResumableCallback && continuation.resultFlags and Int.MIN_VALUE != 0) {
            continuation.resultFlags -= Int.MIN_VALUE
            CoroutineUtils.throwIfFailure(continuation.result)
            return continuation.result
        }
        @Suppress("UNCHECKED_CAST")
        val frame = ResumableCallback(this, continuation) as Continuation<Unit>
        return suspend { refreshStatus() }.startCoroutineUninterceptedOrReturn(frame)
    }
}

/** The film as SuspendInvokeLambda (and the held-out ParallelTaskCases, CoroutineTaskCases) name it. */
typealias Callback5 = Movie

/** What the VOD/series view model reads and writes through. */
class EngineServices(@JvmField val mediaRepository: MediaRepository) {
    /** The repository under the name CacheSyncContinuation's bodies read. */
    @JvmField val repository = mediaRepository
}

/**
 * A query's flow with kotlinx StateFlowImpl's updateState(expected, new) under the name EventHandler
 * calls: with expected null the query is set, else only if it still is expected.
 */
class QueryState(private val flow: MutableStateFlow<String>) {
    fun updateValue(expected: String?, value: String): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}
