/*
 * Keeps a per-source EPG import status in a StateFlow mirrored into SharedPreferences, and runs
 * imports with delayed retries after failures. runDueImports merges stored status into the
 * in-memory map, picks sources whose retry time has passed or whose last success is at least 12
 * hours old, waits on the playback throttler, then calls runImport. runImport is guarded by a
 * Mutex taken with tryLock, imports each source that has a URL through ServiceHub on the
 * scheduler's dispatcher, and hands each outcome to recordSuccess or recordFailure. All status
 * changes pass through updateStatus, which writes the keys that loadStatus reads back.
 * scheduleIfDue separately launches old-entry cleanup at most once per CleanupPolicy interval.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

// Tracks the EPG import state per source, persists it and schedules imports, retries and cleanup.
class ForecastCall(val app: AppContainer, private val scope: CoroutineScope) {
    /**
     * Keys used: the bare source id holds the last success in epoch millis, "failure.<id>" the
     * encoded failure JSON, "retry.<id>" the retry time, and "lastCleanup" the last cleanup time.
     */
    val prefs = app.context.getSharedPreferences("epg-sync", Context.MODE_PRIVATE)
    /**
     * Holds only the cleanup job; scheduleIfDue checks it so a second cleanup is not started while
     * one runs.
     */
    private var syncJob: Job? = null
    /**
     * Source id to status, filled lazily from prefs; each change assigns a new map so collectors
     * of statesFlow see a new value.
     */
    internal val importStates = MutableStateFlow<Map<String, ImportStatus>>(emptyMap())
    val statesFlow: StateFlow<Map<String, ImportStatus>> = importStates
    /**
     * True only while runImport holds the mutex.
     */
    private val runningFlow = MutableStateFlow(false)
    val runningView: StateFlow<Boolean> = runningFlow
    /**
     * Used only with tryLock, so a concurrent runImport returns at once instead of waiting its
     * turn.
     */
    private val mutex = Mutex()
    /**
     * Consecutive failures per source id, kept in memory only, so a restart resets it; it picks
     * the retry interval and is cleared on success.
     */
    internal val failureCounts = mutableMapOf<String, Int>()

    /** [failureCounts] under the name ProviderSecretsCleanup (the removal's EPG step) reads. */
    @JvmField val syncStatus = failureCounts
    /**
     * At most one pending retry per source id; a replaced job is cancelled first, and runImport
     * cancels it when the source is imported again.
     */
    val retryJobs = mutableMapOf<String, Job>()

    companion object {
        // Successful feeds re-import at most twice a day.
        val MIN_REIMPORT_INTERVAL: Duration = Duration.ofHours(12)

        val DATE_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .withZone(ZoneId.systemDefault())
    }

    // MARK: - Scheduling

    /**
     * Launches the cleanup of old programme rows unless one is still running
     * or the last cleanup happened within the cleanup interval.
     */
    fun scheduleIfDue() {
        val now = Instant.now()
        // `!= true` covers both no job yet (null) and a finished job.
        if (syncJob?.isActive != true) {
            // A stored value of 0 or less counts as never cleaned, so cleanup runs.
            val lastCleanup = prefs.getLong("lastCleanup", 0L).takeIf { it > 0 }?.let(Instant::ofEpochMilli)
            if (lastCleanup == null || Duration.between(lastCleanup, now) >= CleanupPolicy.INTERVAL) {
                val cutoff = CleanupPolicy.cutoff(now, ZoneId.systemDefault())
                syncJob = scope.launch { cleanupOldEntries(now, cutoff) }
            }
        }
    }

    /** Imports all sources that are due right now. */
    suspend fun runSyncNow() {
        runDueImports(Instant.now())
    }

    suspend fun runImport(trigger: String, onlyIds: List<String>?) {
        // A call made while another import runs is dropped, not queued; its sources wait for the
        // next due check or retry.
        if (!mutex.tryLock()) return
        runningFlow.value = true
        try {
            val allSources = withContext(Dispatchers.IO) { readSources() }
            // Null means every source; an empty list matches none and ends at the empty check
            // below.
            val sources = if (onlyIds != null) allSources.filter { it.id in onlyIds } else allSources
            val withUrl = mutableListOf<Pair<ChannelSource, String>>()
            for (src in sources) {
                val url = src.url
                // Sources without a URL get NoSourceFailure, which schedules no retry.
                if (url == null) {
                    recordFailure(src, NoSourceFailure, trigger)
                    continue
                }
                withUrl.add(src to url)
            }
            // Returning inside try still runs finally, so the running flag is reset and the mutex
            // released.
            if (withUrl.isEmpty()) return

            for ((src, _) in withUrl) {
                // Cancels a pending retry so it cannot fire during or after this import.
                retryJobs.remove(src.id)?.cancel()
                updateStatus(src.id) { it.copy(isRunning = true) }
            }

            // Null when EPG is disabled or there are no channels; it is passed on to importSource
            // as is.
            val sourcesInfo = collectSources()
            val cacheDir = app.context.cacheDir
            val scheduler = Scheduler2(app.throttler, "epg-import")
            val hub = ServiceHub(app.database, cacheDir, scheduler)

            var anyImported = false
            for ((src, url) in withUrl) {
                // Once the scope is cancelled, each remaining source is recorded as
                // AbortedFailure, which gets no retry, instead of being imported.
                if (!scope.isActive) {
                    recordFailure(src, AbortedFailure, trigger)
                    continue
                }
                app.journal.log("epg-import-start", "${src.name} ($trigger): $url", null)
                try {
                    val result = withContext(scheduler.dispatcher()) {
                        importSource(hub, url, sourcesInfo)
                    }
                    recordSuccess(src, result)
                    anyImported = true
                } catch (ce: CancellationException) {
                    recordFailure(src, ImportFailure.fromThrowable(ce, ::isOffline), trigger)
                    throw ce
                } catch (t: Throwable) {
                    // Any other error is recorded for this source only and the loop moves on to
                    // the next one.
                    recordFailure(src, ImportFailure.fromThrowable(t, ::isOffline), trigger)
                }
            }
            // onEpgImported runs once per call, only if at least one source succeeded.
            if (anyImported) {
                app.onEpgImported()
            }
        } finally {
            runningFlow.value = false
            mutex.unlock()
        }
    }

    suspend fun runDueImports(now: Instant) {
        val sources = withContext(Dispatchers.IO) { readSources() }
        val ids = sources.map { it.id }
        // Existing in-memory entries win over prefs; ids not yet in the map are loaded from prefs.
        importStates.value = buildMap {
            importStates.value.forEach { (k, v) -> put(k, v) }
            for (id in ids) {
                if (!containsKey(id)) put(id, loadStatus(id))
            }
        }
        val due = sources.filter { src ->
            val status = statusFor(src.id)
            val retryAt = status.nextRetryAt
            // A pending retry overrides the 12-hour rule: with a success 20 hours ago but a retry
            // due in 10 minutes, the source is not due yet.
            if (retryAt != null) {
                retryAt <= now      // scheduled retry is due
            } else {
                val last = status.lastSuccess
                // No success ever makes the source due; a success 11 hours ago does not.
                last == null || Duration.between(last, now) >= MIN_REIMPORT_INTERVAL
            }
        }
        if (due.isEmpty()) return
        // The whole run is labelled a retry if any due source has a retry time, even when others
        // are routine.
        val isRetry = due.any { statusFor(it.id).nextRetryAt != null }
        // Waits here before runImport tries the mutex.
        app.throttler.waitWhilePlaying("epg-import", PlaybackThrottler.timeout)
        runImport(if (isRetry) "Neuversuch" else "automatisch", due.map { it.id })
    }

    // MARK: - Sources

    private fun collectSources(): BitrateEstimator? {
        if (!app.epgEnabled.value) return null
        val channels = app.channels.value
        if (channels.isEmpty()) return null
        val urls = mutableListOf<String>()
        val notIptv = mutableListOf<String?>()
        for (c in channels) {
            val u = c.tvgId
            // Channels with a non-empty tvgId add it to the first list; the others add their name
            // to the second.
            if (u != null && u.isNotEmpty()) urls.add(u) else notIptv.add(c.name)
        }
        return BitrateEstimator(urls, notIptv)
    }

    // MARK: - Status persistence

    private fun recordFailure(src: ChannelSource, failure: ImportFailure, trigger: String) {
        val journal = app.journal
        val previousCount = failureCounts[src.id] ?: 0
        val count = previousCount + 1
        failureCounts[src.id] = count
        val label = failure.label()
        val message = when (failure) {
            NoSourceFailure -> "keine EPG-Quelle (weder epg_url noch xmltv.php)"
            is HttpFailure -> "Server antwortete mit HTTP ${failure.status}"
            TimeoutFailure -> "Zeitüberschreitung beim Herunterladen"
            NoNetworkFailure -> "keine Netzwerkverbindung"
            is NetworkFailure -> "Netzwerkfehler: ${failure.text}"
            is XmltvUnreadableFailure -> "XMLTV nicht lesbar: ${failure.text}"
            is ParserAbortedFailure -> "Parser nach 5 Wiederaufsetzern abgebrochen (${failure.parsed} Sendungen gelesen; zuletzt: ${failure.last})"
            EmptyFileFailure -> "Datei enthält keine Sendungen"
            AbortedFailure -> "abgebrochen (App beendet oder Import gestoppt)"
            is OtherFailure -> failure.text
        }
        journal.log("epg-import-failed", "${src.name} ($trigger, Fehlschlag $count in Folge) [$label]: $message", count.toDouble())
        // NoSourceFailure and AbortedFailure get no retry; others take an interval indexed by the
        // previous count, clamped to the last entry, so the first failure uses index 0 and long
        // streaks repeat the last interval.
        val retryAt: Instant? = if (failure == NoSourceFailure || failure == AbortedFailure) {
            null
        } else {
            val idx = previousCount.coerceIn(0, FIXED_RETRY_INTERVAL.size - 1)
            val interval = FIXED_RETRY_INTERVAL[idx]
            val at = Instant.now().plus(interval)
            retryJobs.remove(src.id)?.cancel()
            journal.log("epg-import-retry-scheduled", "${src.name}: in ${interval.toMinutes()} min", interval.seconds.toDouble())
            retryJobs[src.id] = scope.launch {
                retryAfter(interval, src)
            }
            at
        }
        // A null retry time makes updateStatus remove the retry key, so runDueImports falls back
        // to the 12-hour rule; copy keeps lastSuccess.
        updateStatus(src.id) { it.copy(lastFailure = FailureRecord(Instant.now(), failure), nextRetryAt = retryAt, isRunning = false) }
    }

    private fun recordSuccess(src: ChannelSource, result: EpgImportResult) {
        // The next failure starts again at the first retry interval.
        failureCounts.remove(src.id)
        // Clearing failure and retry here makes updateStatus remove both prefs keys.
        updateStatus(src.id) { ImportStatus(Instant.now(), null, null, false) }
        val stats = result.stats
        val detail = buildList {
            add("${result.written} Sendungen geschrieben")
            add("${stats.channels} Kanäle")
            if (result.filtered > 0) add("${result.filtered} gefiltert")
            if (stats.skipped > 0) add("${stats.skipped} übersprungen")
            if (stats.recoveries > 0) add("${stats.recoveries} Wiederaufsetzer")
            if (result.removed > 0) add("${result.removed} alte entfernt")
            // Locale.ROOT keeps a dot as decimal separator: 12340 ms gives "12.3 s".
            add(String.format(Locale.ROOT, "%.1f s", result.duration.toMillis() / 1000.0))
        }
        app.journal.log("epg-import-done", "${src.name}: ${detail.joinToString(", ")}", result.written.toDouble())
        // Only the first five parser errors are logged.
        stats.errors.take(5).forEach { error ->
            app.journal.log("epg-import-parser-error", "${src.name}: $error", null)
        }
    }

    private fun statusFor(id: String): ImportStatus {
        // A prefs fallback is not cached here; updateStatus stores the result.
        return importStates.value[id] ?: loadStatus(id)
    }

    private fun loadStatus(id: String): ImportStatus {
        val millis = prefs.getLong(id, 0L)
        val success = if (millis > 0) Instant.ofEpochMilli(millis) else null
        val failureJson = prefs.getString("failure.$id", null)
        // A malformed entry becomes a null failure instead of an error.
        val failure = if (failureJson.isNullOrBlank()) null else parseFailure(failureJson)
        val retryMillis = prefs.getLong("retry.$id", 0L)
        val retryAt = if (retryMillis > 0) Instant.ofEpochMilli(retryMillis) else null
        return ImportStatus(success, failure, retryAt, false)
    }

    private fun parseFailure(json: String): FailureRecord? {
        return runCatching {
            val element = Json.parseToJsonElement(json).jsonObject
            // Missing or non-numeric date, or a reason that fromJson turns into null, drops the
            // whole record.
            val ms = element["date"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: return@runCatching null
            val reason = ImportFailure.fromJson(element["reason"]?.jsonPrimitive?.contentOrNull) ?: return@runCatching null
            FailureRecord(Instant.ofEpochMilli(ms), reason)
        }.getOrNull()
    }

    // The reason is stored as a nested JSON object serialized into a string.
    private fun encodeFailure(record: FailureRecord): String {
        val reason = record.reason
        val reasonJson = buildJsonObject {
            // Every reason stores its label as "code"; some subtypes add "status", "text" or
            // "parsed".
            put("code", reason.label())
            when (reason) {
                is HttpFailure -> put("status", reason.status)
                is NetworkFailure -> put("text", reason.text)
                is XmltvUnreadableFailure -> put("text", reason.text)
                is ParserAbortedFailure -> {
                    put("parsed", reason.parsed)
                    put("text", reason.last)
                }
                is OtherFailure -> put("text", reason.text)
                else -> Unit
            }
        }
        // The reason goes in as a string primitive, so its JSON is escaped inside the outer
        // object; parseFailure reads it back with contentOrNull.
        val json = JsonObject(
            mapOf(
                "date" to JsonPrimitive(record.date.toEpochMilli()),
                "reason" to JsonPrimitive(reasonJson.toString()),
            )
        )
        return json.toString()
    }

    private fun updateStatus(id: String, transform: (ImportStatus) -> ImportStatus) {
        val next = transform(statusFor(id))
        // A copied map is assigned so the StateFlow emits a new value.
        importStates.value = importStates.value.toMutableMap().also { it[id] = next }
        prefs.edit {
            // A success time is only written, never removed, so an older success survives later
            // failures.
            next.lastSuccess?.let { putLong(id, it.toEpochMilli()) }
            // putString returns the editor, so remove runs only when there is no failure.
            next.lastFailure?.let { putString("failure.$id", encodeFailure(it)) } ?: remove("failure.$id")
            next.nextRetryAt?.let { putLong("retry.$id", it.toEpochMilli()) } ?: remove("retry.$id")
        }
    }
}
