package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// PlaybackManager's steps that the catalog refresh and the EPG import reach for: built with them.

/** A new programme guide is in the database: observers reload (the reload counter), the playing channel's now/next too. */
fun PlaybackManager.onEpgImported() {
    reloadCounterState.value = reloadCounterState.value + 1
    scope.launch { refreshNowNext() }
}

/** A catalog refresh while a channel plays runs beside it, without a stream slot of its own (S68). */
fun PlaybackManager.shouldDefer(): Boolean = throttler.isPlaying()

/** Where the refresh work runs: the throttler's import threads. */
class RefreshDispatchers(val io: CoroutineDispatcher)

fun PlaybackManager.dispatcherSet() = RefreshDispatchers(throttler.importDispatcher)

/** After a refresh the catalog is read again and the arbiters follow the providers' new limits. */
suspend fun PlaybackManager.requestPlaybackSlot() {
    loadProviders()
    syncArbiters()
}

/**
 * The account check before a catalog refresh: the frame (CacheRefreshCoroutine,
 * variant 0) on the catalog refresher. The provider's user_info (connections, expiry, status) goes
 * onto its row and the time of the check into [marks] under its id; an expired account is kept as
 * "Expired" with the row's connection counts; any other failure is only logged.
 */
suspend fun PlaybackManager.syncChannels(api: XtreamClient, providerId: String, marks: SharedPreferences, row: Map<String, Any?>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CacheRefreshCoroutine(api, catalogImporter, providerId, marks, row, null).invoke(null, continuation)
    }
}

/** After the account check the arbiters follow the provider's connection limit, and screens reread its status. */
suspend fun PlaybackManager.finishSync() = syncArbiters()

/** The pool's readers as CatalogRefresher borrows them: take one, query rows, put it back. */
class PooledReaders(private val readers: ArrayBlockingQueue<*>) {
    fun take() = Reader(readers.take() as SqlExecutor)

    @Suppress("UNCHECKED_CAST")
    fun put(reader: Reader) = (readers as ArrayBlockingQueue<SqlExecutor>).put(reader.executor)

    class Reader(val executor: SqlExecutor) {
        @Suppress("UNCHECKED_CAST")
        fun query(sql: String, args: List<Any?>): List<Map<String, Any?>> =
            executor.query(sql, args) as List<Map<String, Any?>>
    }
}

val ConnectionPool.connections get() = PooledReaders(readers)

/** Runs [block] in one write transaction. */
fun <T> ConnectionPool.transaction(block: (SqlExecutor) -> T): T = write(block)

private fun CatalogRefresher.providerIds(): List<String> =
    container.database.read { it.query("SELECT id FROM provider ORDER BY sort_order, id", emptyList<Any>()) }
        .map { (it as Map<*, *>)["id"] as String }

/** The catalog worker's pass: every provider is refreshed, then this waits for all of them. */
suspend fun CatalogRefresher.refreshAll() {
    val ids = withContext(kotlinx.coroutines.Dispatchers.IO) { providerIds() }
    withContext(kotlinx.coroutines.Dispatchers.Main) { ids.forEach { startRefresh(it, false) } }
    for (job in jobs.values.toList()) job.join()
}

private fun CatalogRefresher.marks() =
    container.context.getSharedPreferences("account-refresh", Context.MODE_PRIVATE)

/**
 * "account-refresh" holds each account's last check (ms), which a refresh writes before its import,
 * and the import ends by setting last_sync_at (s): a check newer than the last sync was cut off, so
 * that refresh starts again.
 */
suspend fun CatalogRefresher.resumeInterrupted() {
    val synced = withContext(kotlinx.coroutines.Dispatchers.IO) {
        container.database.read { it.query("SELECT id, last_sync_at FROM provider", emptyList<Any>()) }
            .associate { (it as Map<*, *>)["id"] as String to it["last_sync_at"] as? Long }
    }
    marks().all.filter { (id, checked) -> id in synced && checked is Long && checked / 1000 > (synced[id] ?: -1L) }
        .keys.forEach { startRefresh(it, false) }
}

/** Drops the marks of accounts that no longer exist. */
suspend fun CatalogRefresher.pruneOrphans() {
    val ids = withContext(kotlinx.coroutines.Dispatchers.IO) { providerIds() }
    val orphans = marks().all.keys.filter { it !in ids }
    if (orphans.isNotEmpty()) marks().edit().apply { orphans.forEach { remove(it) } }.apply()
}

/** The ticker: every 15 minutes the providers whose refresh interval is due are refreshed. */
suspend fun CatalogRefresher.runScheduled() {
    while (true) {
        refreshDueAccounts()
        delay(900_000L)
    }
}
