package unnamed

/**
 * A series as the series screens show it: catalog row id (a), provider and remote id, title (e),
 * poster (f), year (h), genre text (o), rating (q) and number of seasons once known (r).
 */
class re5(
    @JvmField val a: Long,
    @JvmField val providerId: String,
    @JvmField val remoteId: String,
    @JvmField val e: String,
    @JvmField val f: String?,
    @JvmField val h: Int?,
    @JvmField val o: String?,
    @JvmField val q: Double?,
    @JvmField val r: Int?,
    @JvmField val plot: String?,
) {
    fun withSeasons(seasons: Int, plot: String?) = re5(a, providerId, remoteId, e, f, h, o, q, seasons, plot ?: this.plot)

    /** The catalog's series, which playback takes. */
    fun toSeries() = Series(providerId, a, remoteId, e, f)

    override fun equals(other: Any?) = other is re5 && other.a == a && other.r == r && other.plot == plot

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>) = re5(
            row["id"] as Long, row["provider_id"] as String, row["remote_id"] as String, row["title"] as String,
            row["poster_url"] as String?, (row["year"] as Long?)?.toInt(), row["genre_text"] as String?,
            (row["rating"] as Number?)?.toDouble(), null, row["plot"] as String?,
        )
    }
}

/** An episode as the series detail lists it: season (d), number (e), title (f), duration in seconds (h). */
class xj1(@JvmField val episode: Episode) {
    @JvmField val d: Int = episode.season
    @JvmField val e: Int = episode.number
    @JvmField val f: String? = episode.title
    @JvmField val h: Int? = episode.durationSeconds
}

/** The filter of the series list: one of genre, category, year, rating or language. */
sealed class bb3

/** Genre filter by the genre's row number. */
data class wa3(@JvmField val a: Long) : bb3()

/** Category filter by category row id (as text). */
data class xa3(@JvmField val a: String) : bb3()

/** Year filter: a decade (1990 stands for 1990 to 1999), as the repository's query takes it. */
data class ab3(@JvmField val a: Int) : bb3()

/** Minimum rating filter. */
data class za3(@JvmField val a: Double) : bb3()

/** Language filter. */
data class ya3(@JvmField val a: String) : bb3()

/** A genre of the catalog: its row number (a; the genre table's id is its text key) and name (d). */
data class h90(@JvmField val a: Long, @JvmField val d: String)

/** A series category: row id as text (a) and name (b). */
data class d12(@JvmField val a: String, @JvmField val b: String)

/** A category section of the series start page: the category (a) and its first series (b). */
class ob3(@JvmField val a: d12, @JvmField val b: ArrayList<re5>)

/** Progress of a running series sync: done (a) of total (b). */
class nb3(@JvmField val a: Int, @JvmField val b: Int)
