package unnamed

import android.content.Context

/** CatalogRefresher's names for the Xtream login and client. */
typealias ServerCreds = ServerConfig
typealias ProviderClient = XtreamClient

/**
 * A catalog refresh of one account that is running ([Idle]: started, nothing to report), put off while a channel
 * plays ([Deferred], CatalogSyncCoroutine kind 0) or failed.
 */
sealed class RefreshState {
    object Idle : RefreshState()

    object Deferred : RefreshState()

    data class Failed(val message: String?) : RefreshState()
}

/** The provider passwords, kept in the "provider-secrets" preferences under the provider id. */
object SecretStorage {
    @JvmStatic
    fun password(context: Context, providerId: String): String? =
        context.getSharedPreferences("provider-secrets", Context.MODE_PRIVATE).getString(providerId, null)

    /** The stored password as a [ReadResult]: missing, or unreadable when the stored value is no text. */
    @JvmStatic
    fun read(context: Context, providerId: String): ReadResult =
        try {
            password(context, providerId)?.let { ReadSuccess(it) } ?: ReadMissing
        } catch (e: ClassCastException) {
            ReadUnreadable
        }

    @JvmStatic
    fun storePassword(context: Context, providerId: String, password: String) =
        context.getSharedPreferences("provider-secrets", Context.MODE_PRIVATE).edit().putString(providerId, password).apply()
}

/** CatalogRefresher's name for an import's summary. */
typealias SyncReport = ImportSummary

/** The import summaries of the providers a refresh has reported on. */
class SyncReportStore(database: ConnectionPool) {
    val reports = SyncReports(database)
}

/** The summaries by provider id; each one added or replaced is also kept on its provider row (last_import_summary). */
class SyncReports(private val database: ConnectionPool) {
    var value: Map<String, ImportSummary> = emptyMap()
        private set

    @Synchronized
    fun update(transform: (Map<String, ImportSummary>) -> Map<String, ImportSummary>) {
        val before = value
        value = transform(before)
        database.write { db -> value.forEach { (id, report) -> if (before[id] !== report) StoreAction(15, report, id).apply(db) } }
    }
}

/** CatalogRefresher's name for the M3U load. */
typealias M3uClient = M3uSource

/** An M3U playlist loaded for a refresh: its entries and the problems its parse reported. */
class M3uRefresh(val channels: List<Any>, val errors: List<*>)

suspend fun M3uSource.syncM3u(location: String): M3uRefresh {
    val playlist = loadPlaylist(location) as ParsedPlaylist
    return M3uRefresh(playlist.entries, (playlist.header as PlaylistHeader).report.issues)
}

/** The M3U channel import of a refresh; it runs on [database]'s writer, so call it inside a transaction. */
class ChannelWriter(private val database: ConnectionPool) {
    fun importChannels(providerId: String, entries: List<Any>, selected: Set<String>?, markNew: Boolean): SyncResult =
        M3uChannelSync(providerId, ProviderStore(database), entries, selected, markNew).apply(database.writer) as SyncResult
}

/** CatalogRefresher's names for the fetched categories of an Xtream refresh. */
val StalkerClient.live get() = liveCategories
val StalkerClient.vod get() = vodCategories
val StalkerClient.series get() = seriesCategories
val Tag.remoteId get() = id
var Tag.isImported: Boolean
    get() = enabled
    set(value) { enabled = value }
