/*
 * Runs catalog refreshes for provider accounts as coroutines in the given scope, with at most one
 * tracked job per account id, and publishes each account's progress through a state flow.
 * startRefresh launches refreshCatalog. That method first syncs Xtream channels, then re-fetches
 * the imported categories through refreshProvider on the IO dispatcher, and logs the start,
 * success or failure to the journal. refreshDueAccounts compares each provider's parsed interval
 * with its last_sync_at, both in epoch seconds, to decide which accounts to start. Each database
 * read borrows a pooled connection and returns it in a finally block.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Refreshes provider catalogs, on demand or when a provider's
 * `catalog_refresh_interval` is due, and tracks each account's refresh state.
 */
class CatalogRefresher(
    val container: PlaybackManager,
    val scope: CoroutineScope,
) {
    // Refresh state by account id; accounts without an entry are not refreshing.
    val stateFlow = MutableStateFlow<Map<String, RefreshState>>(emptyMap())

    val states = stateFlow

    var listener: Job? = null

    /**
     * Holds the running job for each account id. startRefresh adds the entry and the job's own
     * finally block removes it, so an entry that is present blocks a second launch for that
     * account.
     */
    @JvmField val jobs = LinkedHashMap<String, Job>()

    val pendingRefreshes = LinkedHashMap<String, Any>()

    /**
     * Keeps the latest SyncReport per provider id; refreshProvider writes to it after an m3u
     * import.
     */
    val syncReports = SyncReportStore(container.database)

    private companion object {
        // Remote ids of the categories of the given kind that are marked as imported.
        fun remoteIdsOfKind(kind: String, categories: List<Map<String, Any?>>): Set<String> =
            categories
                .filter { it["kind"] == kind && ((it["is_imported"] as? Long) ?: 0L) != 0L }
                .mapNotNull { it["remote_id"] as? String }
                .toSet()
    }

    suspend fun clearAccount(accountId: String) {
        pendingRefreshes.remove(accountId)
        // Joining after cancel waits for the job's cancellation handling, including its
        // NonCancellable state reset, to finish before the state is cleared below.
        jobs.remove(accountId)?.also { it.cancel(null); it.join() }
        pendingRefreshes.remove(accountId)
        updateState(accountId, null)
        // Removes this account's key from the same "account-refresh" preferences that
        // syncXtreamAccount hands to syncChannels.
        container.context.getSharedPreferences("account-refresh", Context.MODE_PRIVATE)
            .edit().remove(accountId).apply()
    }

    suspend fun refreshCatalog(accountId: String, manual: Boolean) {
        // Read once, before the refresh starts; the result only changes the text of the start log
        // entry.
        val wasDeferred = container.shouldDefer()
        // Idle puts the account into the map and so marks it as refreshing. Success or
        // cancellation later removes the entry, and a failure replaces it with Failed.
        updateState(accountId, RefreshState.Idle)
        val source = if (manual) "manuell" else "automatisch"
        container.journal.log(
            "catalog-refresh-start",
            "Katalog-Aktualisierung ($source): $accountId" +
                if (wasDeferred) " — während der Wiedergabe, ohne Stream-Slot (S68)" else "",
            null,
        )
        try {
            syncXtreamAccount(accountId)
            val refreshed = withContext(container.dispatcherSet().io) { refreshProvider(accountId, manual) }
            // A playback slot is requested only when refreshProvider reports a write. It returns
            // false for a missing provider row, a provider with no categories or an unknown kind.
            if (refreshed) container.requestPlaybackSlot()
            updateState(accountId, null)
            container.journal.log("catalog-refresh-done", "Katalog aktualisiert: $accountId", null)
        } catch (cancelled: CancellationException) {
            // NonCancellable lets the state reset run even though the coroutine is already
            // cancelled. Rethrowing keeps the cancellation propagating to the caller.
            withContext(NonCancellable) { updateState(accountId, null) }
            throw cancelled
        } catch (caught: Exception) {
            val refreshEx = caught
            // Any other exception becomes a Failed state carrying its message, which may be null.
            // It is not rethrown, so the launched job completes normally.
            updateState(accountId, RefreshState.Failed(refreshEx.message))
            container.journal.log("catalog-refresh-failed", "Katalog-Aktualisierung fehlgeschlagen ($accountId): ${refreshEx.message}", null)
        }
    }

    suspend fun syncXtreamAccount(accountId: String) {
        val context = container.context
        val row = withContext(Dispatchers.IO) {
            val connections = container.database.connections
            val connection = connections.take()
            val rows = try {
                connection.query("SELECT * FROM provider WHERE id = ?", listOf(accountId))
            } finally {
                connections.put(connection)
            }
            rows.firstOrNull()
        }
        // Only xtream providers are synced here. A missing row, another kind or a missing stored
        // password ends the method without an error.
        if (row == null || row["kind"] != "xtream") return
        val password = SecretStorage.password(context, accountId) ?: return
        val creds = ServerCreds(row["base_url"] as String, row["username"] as? String ?: "", password)
        val api = ProviderClient(creds)
        val prefs = context.getSharedPreferences("account-refresh", Context.MODE_PRIVATE)
        withContext(Dispatchers.IO) { container.syncChannels(api, accountId, prefs, row) }
        // Reached only if syncChannels returns without throwing.
        container.finishSync()
    }

    /** Starts a refresh for every provider whose own `catalog_refresh_interval` is due. */
    suspend fun refreshDueAccounts() {
        val providers = withContext(Dispatchers.IO) {
            val connections = container.database.connections
            val connection = connections.take()
            try {
                connection.query("SELECT * FROM provider", emptyList())
            } finally {
                connections.put(connection)
            }
        }
        // Epoch seconds, so the value compares directly with last_sync_at and the interval.
        // Example: an interval of 3600 with last_sync_at = now - 1800 gives 1800 < 3600, and that
        // account is skipped.
        val now = System.currentTimeMillis() / 1000L
        for (row in providers) {
            val interval = RefreshInterval.parse(row["catalog_refresh_interval"] as? String).seconds
            // A null interval means the provider never refreshes automatically. A null
            // last_sync_at always starts a refresh.
            if (interval != null) {
                val lastSyncAt = row["last_sync_at"] as? Long
                if (lastSyncAt != null && now - lastSyncAt < interval) continue
                startRefresh(row["id"] as String, false)
            }
        }
    }

    /** Starts all due refreshes and waits for every running one to finish. */
    suspend fun refreshDueAndJoin() {
        refreshDueAccounts()
        // Iterates over a copy because finished jobs remove themselves from the map. Jobs started
        // after the copy is taken are not awaited.
        for (job in jobs.values.toList()) job.join()
    }

    fun startRefresh(accountId: String, manual: Boolean) {
        // Skips an account that already has a running job, so repeated calls do not start parallel
        // refreshes.
        if (jobs[accountId] != null) return
        val job = scope.launch {
            // The entry is removed whether the refresh completes, fails or is cancelled.
            try { refreshCatalog(accountId, manual) } finally { jobs.remove(accountId) }
        }
        jobs[accountId] = job
    }

    /**
     * Re-fetches only the categories already marked as imported and writes
     * the result to the database.
     */
    suspend fun refreshProvider(providerId: String, manual: Boolean): Boolean {
        // Each query borrows its own connection and returns it before any network work, so no
        // connection is held while fetching.
        val database = container.database
        val providerConnections = database.connections
        val providerConnection = providerConnections.take()
        val providerRows = try {
            providerConnection.query("SELECT * FROM provider WHERE id = ?", listOf(providerId))
        } finally {
            providerConnections.put(providerConnection)
        }
        val row = providerRows.firstOrNull() ?: return false
        val categoryConnections = database.connections
        val categoryConnection = categoryConnections.take()
        val existingCategories = try {
            categoryConnection.query(
                "SELECT remote_id, name, kind, is_imported FROM category WHERE provider_id = ?",
                listOf(providerId),
            )
        } finally {
            categoryConnections.put(categoryConnection)
        }
        if (existingCategories.isEmpty()) return false // no categories -> nothing to refresh

        val source = if (manual) "manuell" else "automatisch"
        when (row["kind"] as String) {
            "xtream" -> {
                val password = SecretStorage.password(container.context, providerId)
                    ?: error("Kein gespeichertes Passwort für diesen Anbieter")
                val creds = ServerCreds(row["base_url"] as String, row["username"] as? String ?: "", password)
                val api = ProviderClient(creds)
                // Only categories with a non-zero is_imported flag enter these sets. A category
                // flagged 0 is neither fetched nor marked imported again.
                val liveIds = remoteIdsOfKind("live", existingCategories)
                val vodIds = remoteIdsOfKind("vod", existingCategories)
                val seriesIds = remoteIdsOfKind("series", existingCategories)
                val loader = PlaylistLoader(api, database)
                val incoming = loader.fetchRecords(liveIds, vodIds, seriesIds)
                // Keep the import flags of the categories that were already imported.
                incoming.live.forEach { it.isImported = it.remoteId in liveIds }
                incoming.vod.forEach { it.isImported = it.remoteId in vodIds }
                incoming.series.forEach { it.isImported = it.remoteId in seriesIds }
                loader.loadPlaylist(incoming, providerId, row["display_name"] as String, true, source)
            }
            "m3u" -> {
                val playlist = M3uClient.syncM3u(row["base_url"] as String)
                val channels = playlist.channels
                val errors = playlist.errors
                val writer = ChannelWriter(database)
                // The channel import runs inside a database transaction, and the counts it returns
                // feed the report below.
                val counts = database.transaction { writer.importChannels(providerId, channels, null, true) }
                // The error count fills the report and decides whether a reason text is attached;
                // with zero errors that text is null.
                val report = SyncReport(
                    source, counts.insertedCount, counts.deletedCount, 0, 0, 0, 0, errors.count(),
                    if (errors.count() > 0) "unlesbare oder unvollständige Einträge" else null,
                    counts.insertedTitles, counts.deletedTitles,
                )
                // Replaces any earlier report for this provider and keeps the reports of other
                // providers.
                syncReports.reports.update { current -> current + (providerId to report) }
            }
            else -> return false
        }
        return true
    }

    /**
     * Always assigns a new map instead of mutating the current one. Example: {a: Idle} followed by
     * updateState(b, Failed) gives {a: Idle, b: Failed}; then updateState(a, null) gives {b:
     * Failed}.
     */
    fun updateState(accountId: String, refreshState: RefreshState?) {
        val current = stateFlow.value
        val next = when {
            refreshState == null -> current - accountId
            current.isEmpty() -> Collections.singletonMap(accountId, refreshState)
            else -> LinkedHashMap(current).also { it[accountId] = refreshState }
        }
        stateFlow.value = next
    }
}
