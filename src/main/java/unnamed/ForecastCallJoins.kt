package unnamed

import androidx.core.content.edit
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// ForecastCall's steps that reach into the app (PlaybackManager): built together with it.

/** The EPG import runs on the throttler's import threads. */
fun Scheduler2(throttler: PlaybackThrottler, name: String): Scheduler2 = Scheduler2(throttler.importDispatcher, name)

/** The active providers as EPG sources: their epg_url, or else their Xtream xmltv.php. */
internal fun ForecastCall.readSources(): List<ChannelSource> =
    app.database.read { db ->
        db.query("SELECT id, display_name, epg_url FROM provider WHERE is_active = 1 ORDER BY sort_order, id", emptyList<Any>())
    }.map { row ->
        row as Map<*, *>
        val id = row["id"] as String
        val url = (row["epg_url"] as? String)?.takeIf { it.isNotBlank() } ?: app.xtreamClients[id]?.config?.let {
            it.baseUrl + "/xmltv.php?username=" + XtreamClient.urlEncode(it.username) + "&password=" + XtreamClient.urlEncode(it.password)
        }
        ChannelSource(id, row["display_name"] as? String ?: id, url)
    }

internal fun ForecastCall.isOffline(): Boolean = !app.online.value

/**
 * Removes programmes that ended before [cutoff] (SqlTransaction variant 1): a tvg id that a catch-up channel
 * carries keeps its programmes back to the start of its longest catch-up window (SwitchedLambda case 20) when
 * that lies before the cutoff; then notes the time of this cleanup.
 */
internal suspend fun ForecastCall.cleanupOldEntries(now: Instant, cutoff: Instant) {
    val removed = app.database.write { db ->
        SqlTransaction(SwitchedLambda(20, now, ZoneId.systemDefault()), cutoff.epochSecond, 1).apply(db) as Int
    }
    prefs.edit { putLong("lastCleanup", now.toEpochMilli()) }
    app.journal.log("epg-cleanup", "$removed alte Sendungen entfernt", removed.toDouble())
}

/**
 * The retry of a failed source: ContinuationTask kind 10, which after [interval] waits in five-minute
 * steps while another import runs (runImport drops a call that overlaps one), leaves the pending retries (the
 * import cancels a pending retry of its sources, which would be this one), waits for the import gate and
 * imports the source.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ForecastCall.retryAfter(interval: Duration, source: ChannelSource) {
    coroutineScope { (ContinuationTask(interval, this@retryAfter, source, null, 10) as suspend CoroutineScope.() -> Any?)(this) }
}

/**
 * Forgets a removed provider's source: ProviderSecretsCleanup stage 1 (it does not suspend) drops its
 * pending retry (out of the map before it is cancelled), then its failure count, its import status and
 * the three stored keys (the bare id, "failure.<id>", "retry.<id>").
 */
fun ForecastCall.cancel(providerId: String) {
    ProviderSecretsCleanup(app, providerId, null, 1).invokeSuspend(Unit)
}
