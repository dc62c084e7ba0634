package unnamed

import android.content.Context

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs [block] on a pooled reader. */
@Suppress("UNCHECKED_CAST")
fun <T> ConnectionPool.read(block: (SqlExecutor) -> T): T =
    withReader { block(it as SqlExecutor) } as T

/** Runs [block] in one write transaction on the writer. */
@Suppress("UNCHECKED_CAST")
fun <T> ConnectionPool.write(block: (SqlExecutor) -> T): T =
    withWriteTransaction { block(it as SqlExecutor) } as T

private fun SqlExecutor.rows(sql: String, vararg args: Any?): List<Map<*, *>> =
    query(sql, args.toList()).map { it as Map<*, *> }

private fun SqlExecutor.count(sql: String, vararg args: Any?): Long = queryLong(sql, args.toList()) ?: 0L

/** Providers and their channels, and the removal of a provider with everything that hangs on it. */
class ProviderStore @JvmOverloads constructor(
    @JvmField val database: ConnectionPool,
    /** For the provider-secrets preferences; only [deleteCredentials] needs it. */
    private val context: Context? = null,
) {
    @JvmField
    val pool: ConnectionPool = database

    /** The import writes of [PlaylistLoader] run on it. */
    @JvmField
    val scope: ConnectionPool = database

    fun providerRows(): List<Map<*, *>> =
        database.read { it.rows("SELECT * FROM provider ORDER BY sort_order, id") }

    fun loadProviders(): List<ProviderInfo> =
        providerRows().map { ProviderInfo(it["id"] as String, it["display_name"] as String) }

    fun loadChannels(): List<Channel> = database.read { db ->
        db.rows(
            "SELECT channel.*, category.name AS category_name FROM channel JOIN provider ON provider.id = channel.provider_id\n" +
                "LEFT JOIN category ON category.id = channel.category_id\nORDER BY provider.sort_order, provider.id, channel.sort_order, channel.id",
        ).map { Channel.fromRow(it) }
    }

    /**
     * Deletes the provider row (its categories, channels, films, series and family overrides go
     * with it through the foreign keys), then the rows that name the provider without one:
     * favourites, media favourites, scheduled recordings, rules, sessions and playback profiles.
     * Programmes of its tvg ids go too unless another channel still carries the id. The counts of
     * channels and categories are those the provider had.
     */
    fun delete(providerId: String): ProviderDeletion = database.write { db ->
        ProviderQuery(providerId, 5).apply2(db) as ProviderDeletion
    }

    /** Removes the provider's stored password from the provider-secrets preferences. */
    fun deleteCredentials(providerId: String) {
        checkNotNull(context) { "ProviderStore ohne Context" }
            .getSharedPreferences("provider-secrets", 0).edit().remove(providerId).apply()
    }

    /**
     * The schema keeps no error column; the account status the server reported (expired,
     * banned...) is what a provider shows as its error, and it is cleared until the next sync.
     */
    fun clearError(providerId: String) {
        database.write { it.execute("UPDATE provider SET account_status = NULL WHERE id = ?", listOf(providerId)) }
    }

    companion object {
        /** Remote ids of the provider's live channels, read before an import replaces them. */
        @JvmStatic
        fun findRemoteIds(db: SqlExecutor, providerId: String): LinkedHashSet<String> =
            db.rows("SELECT remote_id FROM channel WHERE provider_id = ? AND remote_id IS NOT NULL", providerId)
                .mapTo(LinkedHashSet()) { it["remote_id"] as String }

        /** Keys of the provider's channels (the tvg id, or else the normalized name), read before a playlist import replaces them. */
        @JvmStatic
        fun loadChannelKeys(db: SqlExecutor, providerId: String): LinkedHashSet<String> =
            db.rows("SELECT tvg_id, normalized_name FROM channel WHERE provider_id = ?", providerId)
                .mapTo(LinkedHashSet()) { (it["tvg_id"] as String?)?.takeIf(String::isNotEmpty) ?: it["normalized_name"] as String }

        /**
         * Turns typed text into an FTS5 query: every word becomes a quoted prefix term, all of
         * which must match. Null when the text has no word.
         */
        @JvmStatic
        fun toMatchQuery(text: String): String? {
            val words = text.split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
            return if (words.isEmpty()) null else words.joinToString(" ") { "\"$it\"*" }
        }
    }
}

/** Programmes of a channel's tvg id, for one local day. */
class EpgStore(@JvmField val database: ConnectionPool) {

    /** The day `dayOffset` days from today (negative: back), programmes overlapping it. */
    fun programmes(channelId: Long?, dayOffset: Int): List<Programme> {
        val day = LocalDate.now().plusDays(dayOffset.toLong())
        return window(channelId, day)
    }

    /** The programmes of the day `dayOffset` days back that have ended, newest first. */
    fun archive(channelId: Long?, dayOffset: Int): List<Programme> {
        val now = Instant.now()
        return window(channelId, LocalDate.now().minusDays(dayOffset.toLong()))
            .filter { it.end <= now }
            .reversed()
    }

    /** The programmes of [tvgId] that overlap [from] to [to] (epoch seconds). */
    fun between(tvgId: String, from: Long, to: Long): List<Programme> = database.read { db ->
        db.rows(
            "SELECT * FROM epg_programme\nWHERE tvg_id = ? AND ends_at > ? AND starts_at < ?\nORDER BY starts_at",
            tvgId, from, to,
        ).map { Programme.fromRow(it) }
    }

    private fun window(channelId: Long?, day: LocalDate): List<Programme> {
        if (channelId == null) {
            return emptyList()
        }
        val zone = ZoneId.systemDefault()
        val from = day.atStartOfDay(zone).toEpochSecond()
        val to = day.plusDays(1).atStartOfDay(zone).toEpochSecond()
        val tvgId = database.read { db -> db.queryString("SELECT tvg_id FROM channel WHERE id = ?", listOf(channelId)) }
            ?: return emptyList()
        return between(tvgId, from, to)
    }
}

/** Resume positions of films and episodes. */
class WatchStore(@JvmField val database: ConnectionPool) {
    /** Counts the positions saved when an item ends or its player is left, and the items marked watched: the lists reload on it. */
    @JvmField val changes = MutableStateFlow(0)

    /** An item marked watched by hand: its position at its end ([SeriesKeys.isWatched]). */
    fun markWatched(kind: String, key: String, duration: Int) {
        savePosition(kind, key, duration, duration)
        changes.value++
    }

    /**
     * Keeps one row per key ("prov/vod/id", "prov/series/sid/eid"), its id "kind:key" as the key migration builds it;
     * the kind is the played item's ("vod", "episode", "catchup"), which the watch-state reload reads.
     */
    fun savePosition(kind: String, key: String, seconds: Int, total: Int?) {
        database.write { db ->
            db.execute(
                "INSERT INTO watch_state (id, item_kind, item_key, position_seconds, duration_seconds, updated_at)\n" +
                    "VALUES (?, ?, ?, ?, ?, ?)\n" +
                    "ON CONFLICT(id) DO UPDATE SET position_seconds = excluded.position_seconds,\n" +
                    "    duration_seconds = excluded.duration_seconds, updated_at = excluded.updated_at",
                listOf("$kind:$key", kind, key, seconds, total, Instant.now().epochSecond),
            )
        }
    }
}

/** Tags (groups), favourites, channel families and the channel history; the SQL is on the handle. */
class TableStore(@JvmField val database: ConnectionPool)

/** Imported categories, films, series and episodes of the catalog. */
class CatalogIndex(@JvmField val database: ConnectionPool) {

    @Suppress("UNCHECKED_CAST")
    fun categories(kind: String): List<Category> = database.read { db ->
        ProviderQuery(kind, 12).apply2(db) as List<Category>
    }

    fun movies(categoryId: Long): List<Movie> = database.read { db ->
        db.rows("SELECT * FROM vod_item WHERE category_id = ? ORDER BY title", categoryId).map { Movie.fromRow(it) }
    }

    fun series(categoryId: Long): List<Series> = database.read { db ->
        db.rows("SELECT * FROM series WHERE category_id = ? ORDER BY title", categoryId).map { Series.fromRow(it) }
    }

    fun episodes(series: Series): List<Episode> = database.read { db ->
        db.rows("SELECT * FROM episode WHERE series_id = ? ORDER BY season, number", series.rowId).map { Episode.fromRow(it) }
    }
}

/** Manual family keys of the provider's channel cells. */
@Suppress("UNCHECKED_CAST")
fun SqlExecutor.familyOverrides(providerId: String): Map<ChannelCell, String> =
    ProviderQuery(providerId, 6).apply2(this) as Map<ChannelCell, String>

/** Puts every cell under [familyKey], replacing an earlier override of the cell. */
fun SqlExecutor.assignFamily(providerId: String, cells: Collection<ChannelCell>, familyKey: String) {
    val now = Instant.now().epochSecond
    executeBatch(
        "INSERT INTO channel_family_override\n    (provider_id, channel_key, auto_family, family_key, updated_at)\n" +
            "VALUES (?, ?, ?, ?, ?)\nON CONFLICT(provider_id, channel_key, auto_family) DO UPDATE SET\n" +
            "    family_key = excluded.family_key,\n    updated_at = excluded.updated_at",
        cells.map { listOf(providerId, it.key, it.autoFamily, familyKey, now) },
    )
}

/** A cell taken out of its family gets a family of its own. */
fun SqlExecutor.detachCell(providerId: String, cell: ChannelCell) =
    assignFamily(providerId, listOf(cell), "solo:${cell.key}|${cell.autoFamily}")

fun SqlExecutor.clearFamilyOverrides(providerId: String, cells: Collection<ChannelCell>) =
    executeBatch(
        "DELETE FROM channel_family_override WHERE provider_id = ? AND channel_key = ? AND auto_family = ?",
        cells.map { listOf(providerId, it.key, it.autoFamily) },
    )

/** Tag names in their order (the built-in ones first). */
fun SqlExecutor.groupNames(): List<String> =
    rows("SELECT name FROM tag ORDER BY is_builtin DESC, sort_order, created_at").map { it["name"] as String }

/** Channel keys of each tag, in the order they were added. */
fun SqlExecutor.groupMembers(): Map<String, List<String>> =
    rows("SELECT tag.name, channel_tag.channel_key FROM channel_tag JOIN tag ON tag.id = channel_tag.tag_id ORDER BY channel_tag.created_at, channel_tag.rowid")
        .groupBy({ it["name"] as String }, { it["channel_key"] as String })

/** Adds the channel to the tag named [name], creating the tag when there is none. */
fun SqlExecutor.addGroupMember(name: String, channelKey: String?) {
    val now = Instant.now().epochSecond
    val tagId = queryString("SELECT id FROM tag WHERE name = ?", listOf(name)) ?: UUID.randomUUID().toString().also {
        execute(
            "INSERT INTO tag (id, name, sort_order, is_builtin, created_at)\nVALUES (?, ?, (SELECT COALESCE(MAX(sort_order), 0) + 1 FROM tag), 0, ?)",
            listOf(it, name, now),
        )
    }
    if (channelKey != null) {
        execute("INSERT OR IGNORE INTO channel_tag (tag_id, channel_key, created_at) VALUES (?, ?, ?)", listOf(tagId, channelKey, now))
    }
}

fun SqlExecutor.removeGroupMember(channelKey: String?, name: String) =
    execute(
        "DELETE FROM channel_tag WHERE channel_key = ? AND tag_id IN (SELECT id FROM tag WHERE name = ?)",
        listOf(channelKey, name),
    )

/** Toggles the channel's favourite: removes it if present, else appends it after all others. */
fun SqlExecutor.toggleFavorite(providerId: String, channelKey: String) {
    val args = listOf(providerId, channelKey)
    if (count("SELECT COUNT(*) FROM favorite WHERE provider_id = ? AND channel_key = ?", providerId, channelKey) > 0) {
        execute("DELETE FROM favorite WHERE provider_id = ? AND channel_key = ?", args)
    } else {
        execute(
            "INSERT INTO favorite (id, provider_id, channel_key, sort_order, created_at)\n" +
                "VALUES (?, ?, ?, (SELECT COALESCE(MAX(sort_order), 0) + 1 FROM favorite), ?)",
            listOf(UUID.randomUUID().toString()) + args + Instant.now().epochSecond,
        )
    }
}

fun SqlExecutor.favoriteKeys(providerId: String): List<String> =
    rows("SELECT channel_key FROM favorite WHERE provider_id = ? ORDER BY sort_order, id", providerId)
        .map { it["channel_key"] as String }

/** Remembers the channel as last seen now, under "providerId/channelKey". */
fun SqlExecutor.touchChannel(key: String, providerId: String, name: String) =
    execute(
        "INSERT INTO watch_state (id, item_kind, item_key, position_seconds, updated_at) VALUES (?, 'channel', ?, 0, ?)\n" +
            "ON CONFLICT(id) DO UPDATE SET updated_at = excluded.updated_at",
        listOf("channel:$key", key, Instant.now().epochSecond),
    )
