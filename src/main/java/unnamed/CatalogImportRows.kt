package unnamed

import java.time.Instant
import java.util.Locale

/** One live stream of an Xtream category, ready to be stored as a channel row. */
class LiveChannel(
    @JvmField val remoteId: String,
    @JvmField val name: String,
    @JvmField val logoUrl: String?,
    @JvmField val tvgId: String?,
    @JvmField val streamUrl: String,
    @JvmField val archiveDays: Int,
)

/** A live category with its channels; only imported groups get channel rows. */
class LiveImportGroup(
    @JvmField val remoteId: String,
    @JvmField val name: String,
    @JvmField val isImported: Boolean,
    @JvmField val items: List<LiveChannel>,
)

/** A series category with its series. */
class SeriesItem(
    @JvmField val remoteId: String,
    @JvmField val name: String,
    @JvmField val isImported: Boolean,
    @JvmField val items: List<SeriesRecord>,
)

typealias LiveCategoryWithChannels = LiveImportGroup
typealias VodCategoryWithRecords = VodImportGroup
typealias SeriesCategoryWithRecords = SeriesItem
typealias ImportTask = CategorySyncTask
typealias ImportResult = SyncResult

/** A film of the VOD list as the vod_item row takes it; `genres` are the matched genre ids. */
class Record(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val posterUrl: String?,
    @JvmField val plot: String?,
    @JvmField val rating: Double?,
    @JvmField val containerExtension: String?,
    @JvmField val addedAt: Instant?,
    @JvmField val genreText: String?,
    @JvmField val actors: String?,
    @JvmField val director: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val trailerUrl: String?,
    @JvmField val country: String?,
    @JvmField val ageRating: String?,
    @JvmField val genres: List<*>,
)

/** A series of the series list as the series row takes it. */
class SeriesRecord(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val posterUrl: String?,
    @JvmField val plot: String?,
    @JvmField val year: Int?,
    @JvmField val genreText: String?,
    @JvmField val actors: String?,
    @JvmField val director: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val trailerUrl: String?,
    @JvmField val ageRating: String?,
    @JvmField val rating: Double?,
    @JvmField val episodeRunTime: Int?,
    @JvmField val addedAt: Instant?,
    @JvmField val genres: List<*>,
) {
    /** The series' country and language, which the series row's update writes (SwitchLambda case 2); the list gives none. */
    @JvmField var country: String? = null
    @JvmField var language: String? = null
}

/**
 * What one import of a kind changed: remote ids added and removed, the names of categories that
 * showed up new, and the names of categories that are gone.
 */
class SyncResult(
    @JvmField val insertedCount: Int,
    @JvmField val deletedCount: Int,
    @JvmField val insertedTitles: List<String>,
    @JvmField val deletedTitles: List<String>,
) {
    companion object {
        @JvmField
        val EMPTY = SyncResult(0, 0, emptyList(), emptyList())
    }
}

/** The categories of one kind as stored before an import, by remote id. */
class ChangeTracker(private val previous: Map<String?, String>) {

    /**
     * A category is new when a refresh ([markNew]) finds it not imported and it was not stored
     * before; the first import flags nothing.
     */
    fun isChanged(remoteId: String?, markNew: Boolean, isImported: Boolean): Boolean =
        markNew && !isImported && previous.isNotEmpty() && remoteId !in previous

    /** Names of the stored categories whose remote id is not among [current]. */
    fun toList(current: Set<*>): ArrayList<String> =
        previous.filterKeys { it !in current }.values.toCollection(ArrayList())
}

object ChangeTrackerFactory {
    @JvmStatic
    fun create(db: SqlExecutor, providerId: String, kind: String): ChangeTracker =
        ChangeTracker(
            db.query("SELECT remote_id, name FROM category WHERE provider_id = ? AND kind = ?", listOf(providerId, kind))
                .associate { row -> (row as Map<*, *>)["remote_id"] as String? to row["name"] as String },
        )
}

/** Writes the genre links of freshly inserted rows; genre ids the genre table lacks are skipped. */
object GenreTableWriter {
    @JvmStatic
    fun writeGenres(db: SqlExecutor, table: String, idColumn: String, itemIds: List<*>, genres: List<*>) {
        db.executeBatch(
            "INSERT OR IGNORE INTO $table (genre_id, $idColumn) SELECT id, ? FROM genre WHERE id = ?",
            itemIds.zip(genres).flatMap { (id, names) -> (names as List<*>).map { listOf(id, it) } },
        )
    }
}

/** A running counter shared by the rows of one import. */
class MutableInt {
    @JvmField
    var value: Int = 0
}

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)

    @JvmStatic
    fun capacityFor(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)

    @JvmStatic
    fun sizeHint(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)

    /** kotlin's ResultKt.throwOnFailure, as FileSyncCoroutine calls it. */
    @JvmStatic
    fun throwIfFailure(result: Any?) = CoroutineUtils.throwIfFailure(result)

    /** A state's value set, as FileSyncCoroutine's last case calls it. */
    @JvmStatic
    fun assignValue(property: MutableProperty, value: Any?) = property.setValue(value)
}

object NameNormalizer {
    /** Lower case, every run of other than letters and digits one space, e.g. "Das Erste HD" → "das erste hd". */
    @JvmStatic
    fun normalize(name: String): String =
        name.lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()
}

/** Maps the items of a [TypedIterable] through its transform. */
class TransformIterator(private val owner: TypedIterable) : Iterator<Any?> {
    private val source = owner.source.iterator()
    override fun hasNext(): Boolean = source.hasNext()
    override fun next(): Any? = owner.transform.apply(source.next())
}

/** Keeps the items of a [TypedIterable] its transform answers true for. */
class SourceIterator(private val owner: TypedIterable) : Iterator<Any?> {
    private val source = owner.source.iterator()
    private var pending: Any? = null
    private var ready = false
    override fun hasNext(): Boolean {
        while (!ready && source.hasNext()) {
            pending = source.next()
            ready = owner.transform.apply(pending) == true
        }
        return ready
    }
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return pending
    }
}

/**
 * Maps a live channel to the 16 values of the channel insert, numbering channels across
 * categories and recording its remote id.
 */
class ChannelRowMapper(
    private val collected: MutableSet<Any?>,
    private val number: MutableInt,
    private val providerId: String,
    private val categoryId: Long,
) : Transform {
    override fun apply(p0: Any?): Any {
        val channel = p0 as LiveChannel
        collected.add(channel.remoteId)
        val position = number.value++
        return listOf(
            providerId, categoryId, channel.remoteId, position, channel.name, NameNormalizer.normalize(channel.name),
            channel.logoUrl, channel.tvgId?.takeIf { it.isNotEmpty() }, 0, channel.streamUrl, false,
            if (channel.archiveDays > 0) "xc" else null, null, channel.archiveDays, null, position,
        )
    }
}
