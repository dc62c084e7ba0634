package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's StateFlowImpl under its R8 name (what `ln5.a`, MutableStateFlow(value), creates): its
 * setValue as `i` and its updateState(expected, new) as `j`, as its callers call them.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class kn5<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun i(value: T) {
        this.value = value
    }

    fun j(expected: T?, value: T): Boolean =
        if (expected == null) {
            this.value = value
            true
        } else {
            compareAndSet(expected, value)
        }
}

/** An episode's watch key ("provider/series/seriesId/episodeId") in its parts. */
class SeriesKey(@JvmField val provider: String, @JvmField val seriesId: String, @JvmField val episodeId: String)

/** A series of the start page's continue-watching row with the episode to go on with and its progress (0-1). */
class PairItem(@JvmField val series: re5, @JvmField val episode: EpisodeRecord?, @JvmField val progress: Double?)

/** A genre as the start page's rows take it: its key (name, what the repository filters by) and its display name. */
class Genre(@JvmField val name: String, @JvmField val label: String)

/** A genre row of the start page: the genre and its first titles. */
class GenreRow(@JvmField val genre: Genre, @JvmField val items: ArrayList<*>)

/** The watch and favourite keys the start page reads (PlaybackManager.episodeKey/movieKey write them). */
object SeriesKeys {
    /** "provider/series/seriesId/episodeId" in its parts; null for any other key. */
    @JvmStatic
    fun parseEpisodeKey(key: String): SeriesKey? {
        val at = key.indexOf("/series/")
        if (at <= 0) return null
        val rest = key.substring(at + "/series/".length)
        val slash = rest.indexOf('/')
        if (slash <= 0 || slash == rest.length - 1) return null
        return SeriesKey(key.substring(0, at), rest.substring(0, slash), rest.substring(slash + 1))
    }

    /** "provider/vod/id" as the pair (provider, id); null for any other key. */
    @JvmStatic
    fun parseVodKey(key: String): k04? {
        val parts = key.split("/vod/")
        if (parts.size != 2 || parts[0].isEmpty() || parts[1].isEmpty() || '/' in parts[1]) return null
        return k04(parts[0], parts[1])
    }

    /** Watched to the end: 90 % of a known duration, as the series' episode list marks it. */
    @JvmStatic
    fun isWatched(state: WatchState): Boolean {
        val duration = state.duration ?: return false
        return duration > 0 && state.position >= duration * 9 / 10
    }

    /** The genre rows' genres (GenreQueries' rows): the key and display name of each. */
    @JvmStatic
    fun groupGenres(genres: List<*>): ArrayList<Genre> =
        genres.mapTo(ArrayList()) { Genre((it as GenreRecord).id, it.name) }

    /** [items] in the order of [keys] (pairs of provider and remote id, as [keyOf] gives them); items not keyed are left out. */
    @JvmStatic
    fun <T> sortByKeys(items: List<T>, keys: List<*>, keyOf: Function1<Any?, Any?>): ArrayList<T> {
        val byKey = items.associateBy { keyOf(it) }
        return keys.mapNotNullTo(ArrayList()) { byKey[it] }
    }
}

/** The pair (provider, remote id) a start-page list is keyed by: kind 14 of a series, 15 and 16 of a film. */
class RemoteKeyOf(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? =
        if (kind == 14) (item as re5).let { k04(it.providerId, it.remoteId) } else (item as Movie).let { k04(it.providerId, it.id) }
}

/** The genres with at least [minCount] titles of [table] (linked through [linkTable]'s [column]), by their sort order. */
class GenreQueries(private val minCount: Int, private val linkTable: String, private val table: String, private val column: String) : Transform {
    override fun apply(p0: Any?): Any? =
        (p0 as SqlExecutor).queryRows(
            "SELECT g.id AS id, g.name AS name, g.sort_order AS sort_order FROM genre g JOIN $linkTable j ON j.genre_id = g.id " +
                "JOIN $table i ON i.id = j.$column GROUP BY g.id HAVING COUNT(*) >= ? ORDER BY g.sort_order",
            listOf(minCount),
        ).map {
            @Suppress("UNCHECKED_CAST")
            GenreRecordCompanion.fromMap(it as Map<String, Any?>)
        }
}

/** The recently added titles (kind 0 series, 1 films), newest first, 20 of them. */
class TitlesQuery(@Suppress("UNUSED_PARAMETER") repository: MediaRepository, private val kind: Int) : Transform {
    override fun apply(p0: Any?): Any? {
        val rows = (p0 as SqlExecutor).queryRows(
            "SELECT * FROM ${if (kind == 0) "series" else "vod_item"} ORDER BY added_at DESC, id DESC LIMIT ?",
            listOf(20),
        )
        return if (kind == 0) rows.map { re5.fromRow(it as Map<*, *>) } else rows.map { VodItemCompanion.fromRow(it as Map<*, *>) }
    }
}
