package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.UUID

/**
 * The series tab's view model (qm.m()): the catalog's series filtered by the query (title) and one
 * filter, in pages of 60; the start page's sections (continue watching from the engine's start page:
 * the series last watched, left out once their last episode is finished); favourites (media_favorite, kind "series");
 * resume positions of episodes; and a series' episodes from its provider (get_series_info), or
 * from the catalog when the provider has no Xtream client.
 */
class mc3(private val manager: PlaybackManager) : PlaybackEngine(manager) {
    @JvmField val V = seriesQuery
    @JvmField val T = MutableStateFlow<bb3?>(null)
    @JvmField val O = seriesResults
    @JvmField val R = MutableStateFlow(0L)
    @JvmField val M = MutableStateFlow<List<h90>>(emptyList())
    @JvmField val l0 = MutableStateFlow<List<d12>>(emptyList())
    @JvmField val n0 = MutableStateFlow<List<Int>>(emptyList())
    @JvmField val p0 = MutableStateFlow<List<String>>(emptyList())
    @JvmField val r0 = MutableStateFlow(false)
    @JvmField val t0 = MutableStateFlow<nb3?>(null)
    @JvmField val j0 = MutableStateFlow<Set<String>>(emptySet())

    /** Resume positions in seconds by episode watch key. */
    @JvmField val X = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Sections: continue watching, recently added, best rated, by category, favourites. */
    @JvmField val Z = MutableStateFlow<List<re5>>(emptyList())
    @JvmField val b0 = MutableStateFlow<List<re5>>(emptyList())
    @JvmField val d0 = MutableStateFlow<List<re5>>(emptyList())
    @JvmField val f0 = MutableStateFlow<List<ob3>>(emptyList())
    @JvmField val h0 = MutableStateFlow<List<re5>>(emptyList())

    /** The genres' text keys by row number, which the repository filters by. */
    private var genreKeys = emptyMap<Long, String>()

    init {
        // an item that ends, or one marked watched, shows in the episodes' positions at once
        manager.scope.launch { manager.watchStore.changes.drop(1).collect { reloadPositions() } }
    }

    /** The watch states again (the engine's default body, any id past 6) and the episodes' positions from them. */
    suspend fun reloadPositions() {
        sync(7)
        X.value = episodeNumberFlow.value.mapValues { it.value.positionSeconds }
    }

    /** An episode of known length marked watched by hand. */
    suspend fun markWatched(key: String, duration: Int) = withContext(Dispatchers.IO) {
        manager.watchStore.markWatched("episode", key, duration)
    }

    private fun rows(sql: String, args: List<Any?> = emptyList()): List<Map<*, *>> =
        manager.database.read { db -> db.query(sql, args).map { it as Map<*, *> } }

    private fun series(where: String, args: List<Any?>, order: String, limit: Int, offset: Int = 0): List<re5> =
        rows("SELECT * FROM series WHERE $where ORDER BY $order LIMIT ? OFFSET ?", args + limit + offset).map { re5.fromRow(it) }

    /** Filter options, count, sections, favourites and positions; then the first page. */
    suspend fun load() {
        // The engine's series start page (CacheSyncContinuation 0 and 4): the count, decades, languages, whether
        // any series is rated, favourites, positions and the continue-watching, recently-added and favourite rows.
        loadSeriesStartPage()
        withContext(Dispatchers.IO) {
            R.value = seriesNumberFlow.value
            l0.value = rows("SELECT id, name FROM category WHERE kind = 'series' AND is_imported = 1 ORDER BY sort_order")
                .map { d12((it["id"] as Long).toString(), it["name"] as String) }
            // The repository's year filter takes a decade (1990 matches 1990 to 1999), so the options are decades.
            n0.value = seriesFlagOneFlow.value
            p0.value = seriesFlagTwoFlow.value
            r0.value = hasSeriesFlow.value
            // The genre chip's options: the genres series are linked to, by the genre's row number.
            val genres = rows("SELECT g.rowid AS row_number, g.id AS id, g.name AS name FROM genre g WHERE g.id IN (SELECT genre_id FROM series_genre) ORDER BY g.sort_order")
            genreKeys = genres.associate { it["row_number"] as Long to it["id"] as String }
            M.value = genres.map { h90(it["row_number"] as Long, it["name"] as String) }
            j0.value = seriesNamesFlow.value
            X.value = episodeNumberFlow.value.mapValues { it.value.positionSeconds }
            Z.value = episodeListFlow.value.map { it.series }
            b0.value = seriesTitlesFlow.value
            d0.value = series("rating > 0", emptyList(), "rating DESC", 20)
            f0.value = l0.value.map { ob3(it, ArrayList(series("category_id = ?", listOf(it.a.toLong()), "title COLLATE NOCASE", 20))) }
                .filter { it.b.isNotEmpty() }
            h0.value = seriesGenreFlow.value
        }
        search()
    }

    /** The filter as the repository's query takes it (OptionalValue: the filter kinds). */
    private fun options(): OptionalValue? = when (val filter = T.value) {
        is wa3 -> genreKeys[filter.a]?.let { GenreId(it) }
        is xa3 -> LongValue(filter.a.toLong())
        is ab3 -> IntegerValue(filter.a)
        is za3 -> DoubleValue(filter.a)
        is ya3 -> TextValue(filter.a)
        null -> null
    }

    /** A page of series through SearchQueryCoroutine: mode 2 the first page, mode 0 the one after those loaded. */
    private fun page(mode: Int): List<re5> =
        (SearchQueryCoroutine(this, options(), null, mode).invokeSuspend(Unit) as List<*>).map { it as re5 }

    /** The first page for the current query and filter. */
    suspend fun search() {
        O.value = withContext(Dispatchers.IO) { page(2) }
    }

    /** The next page, appended. */
    suspend fun loadMore() {
        val loaded = O.value
        val next = withContext(Dispatchers.IO) { page(0) }
        if (next.isNotEmpty()) O.value = loaded + next
    }

    /** The query goes through EventHandler (kind 0: the series' query). */
    fun setQuery(query: String) {
        EventHandler(this, 0).apply(query)
    }

    /** EventHandler kind 1 sets the filter as the repository takes it and refreshes the first page (PollSuspendLambda case 1). */
    fun setFilter(filter: bb3?) {
        T.value = filter
        EventHandler(this, 1).apply(options())
    }

    override suspend fun handleListener(series: re5) = toggleFavorite(series)

    suspend fun toggleFavorite(series: re5) {
        val key = f(series)
        withContext(Dispatchers.IO) {
            manager.database.write { db ->
                if (key in j0.value) {
                    db.execute("DELETE FROM media_favorite WHERE item_kind = 'series' AND item_key = ?", listOf(key))
                } else {
                    db.execute(
                        "INSERT OR IGNORE INTO media_favorite (id, provider_id, item_kind, item_key, created_at) VALUES (?, ?, 'series', ?, ?)",
                        listOf(UUID.randomUUID().toString(), series.providerId, key, Instant.now().epochSecond),
                    )
                }
            }
        }
        j0.value = if (key in j0.value) j0.value - key else j0.value + key
        h0.value = if (key in j0.value) h0.value + series else h0.value.filter { f(it) != key }
    }

    /** The series with its season count and plot, and its episodes by season and number. */
    suspend fun episodes(series: re5): Pair<re5, List<xj1>> = withContext(Dispatchers.IO) {
        val client = manager.xtreamClients[series.providerId]
        val remote = series.remoteId.toIntOrNull()
        val (episodes, plot) = if (client != null && remote != null) {
            val info = client.getSeriesInfo(remote)
            info.episodes.values.flatten().mapNotNull { e ->
                Episode(e.id ?: return@mapNotNull null, e.season ?: 0, e.episodeNumber ?: 0, e.title, e.duration, e.extension, e.image)
            } to info.plot
        } else {
            manager.catalogIndex.episodes(series.toSeries()) to null
        }
        val sorted = episodes.sortedWith(compareBy({ it.season }, { it.number })).map { xj1(it) }
        series.withSeasons(sorted.map { it.d }.distinct().size, plot) to sorted
    }

    companion object {
        /** The favourite key of a series: "provider/series/remoteId", as its watch keys start. */
        @JvmStatic
        fun f(series: re5): String = "${series.providerId}/series/${series.remoteId}"
    }
}
