/*
 * Schedules and runs timed recordings, and starts each due recording in one of three ways: by
 * sharing the running MPV playback connection, by downloading the stream directly (with or without
 * an arbiter slot), or by displacing playback, optionally after asking the user. synchronize is
 * the central pass. It refreshes running entries, loads series rules and recordings for every
 * arbiter provider, and creates series recordings from the EPG. It then starts due recordings,
 * publishes the state flows, sets a wake-up alarm for the next scheduled start and launches MKV
 * remuxes for finished .ts files. watchSchedule repeats that pass. The map recordings holds the
 * running entries by recording id, and releaseSlot is the one method that removes them, returning
 * slots and restoring fallback routes as it does.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ch.valtevia.player.model.RecordingAlarmReceiver
import java.io.File
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemuxSession(
    val context: Context,
    val manager: PlaybackManager,
    @JvmField val scope: CoroutineScope
) {
    /**
     * All status changes in this class go through describe, and all database reads and writes go
     * through its database property.
     */
    val forecastFormatter = RecordingStore(manager.database)
    /**
     * synchronize replaces this list as a whole on every pass, and empties it when no arbiter
     * providers exist; seriesRules is its read-only view.
     */
    val seriesRulesState = MutableStateFlow<List<SeriesRule>>(emptyList())
    val seriesRules: StateFlow<List<SeriesRule>> = seriesRulesState
    /**
     * Holds the recordings of all arbiter providers as last loaded by synchronize. refreshSlots
     * and releaseSlot look ids up here, so the list can lag one pass behind the database.
     */
    val activeRecordings = MutableStateFlow<List<RecordingFactory>>(emptyList())
    val activeRecordingsFlow: StateFlow<List<RecordingFactory>> = activeRecordings
    /**
     * Holds at most one takeover that is waiting for the user's answer. tryAcquire only sets it
     * while it is null, and cancelPending clears it.
     */
    val pending = MutableStateFlow<PendingTakeover?>(null)
    val pendingFlow: StateFlow<PendingTakeover?> = pending
    /**
     * Holds running entries by recording id, in insertion order. Each entry is either a
     * DirectRecording or a SharedRecording, and any id present here is skipped by tryAcquire.
     * These are plain collections with no locking.
     */
    val recordings = linkedMapOf<String, RecordingEntry>()
    // IDs, deren .ts-Datei bereits nach MKV umgewandelt wurde
    val completed = mutableSetOf<String>()
    // IDs, deren .ts-Datei gerade nach MKV umgewandelt wird
    val processed = mutableSetOf<String>()
    /**
     * Receives the number of running entries after every change to recordings.
     */
    var recorderState: ValueListener<Int>? = null
    var deferredJob: Job? = null
    /**
     * Runs awaitTakeoverAnswer for the current pending takeover. It is cancelled whenever a new
     * takeover is stored or the pending one is cleared.
     */
    var sessionJob: Job? = null

    /** Startet den Download einer Aufnahme; bei einem Fehler wird ein vergebener Slot zurückgegeben. */
    suspend fun startRecording(recording: RecordingFactory, channel: Channel, streamUrl: String, slot: SlotLease?) {
        // Uses the app's external files directory, or the internal filesDir when
        // getExternalFilesDir returns null.
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "Aufnahmen")
        val fileName = RecordingFileNames.buildFileName(recording.title, channel.name, recording.start, recording.id)
        val file = File(folder, fileName)
        val downloader = UrlDownloader(streamUrl, file)
        try {
            // The entry is recorded only after start returns without throwing, so a failed start
            // leaves nothing in recordings and tryAcquire will try again on a later pass.
            withContext(Dispatchers.IO) { downloader.start() }
            recordings[recording.id] = DirectRecording(downloader, recording.provider, slot)
            forecastFormatter.describe(recording.id, ProgressState.RECORDING, path = file.path)
            recorderState?.invoke(recordings.size)
        } catch (e: Exception) {
            // If a lease was acquired, it goes back to the provider's arbiter, because no entry
            // exists that could release it later.
            if (slot != null) {
                manager.arbiters[recording.provider]?.release(slot)
                manager.journal.log("arbiter-release", "Aufnahme-Slot zurückgegeben nach Startfehler (Provider ${recording.provider})", null)
            }
            // Every exception is reported with this folder message, with the exception's own
            // message appended.
            val msg = "Zielordner nicht beschreibbar: ${e.message}"
            forecastFormatter.describe(recording.id, ProgressState.FAILED, error = msg)
        }
    }

    // Nimmt über die laufende MPV-Wiedergabe auf, wenn diese Provider und Sender der
    // Aufnahme spielt; statt einer zweiten Verbindung schreibt der Player die Segmente.
    suspend fun checkRecordingShare(recording: RecordingFactory, channel: Channel): Boolean {
        // Each guard returns false so that the caller falls back to a separate connection. Sharing
        // requires all of the following: a playback lease from the same provider, the same channel
        // key, the MPV backend, and a playing or paused state.
        if (manager.playbackLease == null)                        return false
        if (manager.leaseProviderId != recording.provider)      return false
        val currentCh = manager.currentChannel
        if (currentCh?.channelKey != recording.channelId)         return false
        if (manager.engine.value != PlayerBackend.MPV)     return false
        val probed = manager.playerStatus.value
        if (probed !is PlayingStatus && probed !is PausedStatus) return false
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "Aufnahmen")
        val fileName = RecordingFileNames.buildFileName(recording.title, channel.name, recording.start, recording.id)
        val outFile = File(folder, fileName)
        outFile.parentFile?.mkdirs()
        // Any exception while reaching mpv or starting the segment counts as not started.
        val started = runCatching {
            val mpv = manager.mpv
            val dir = outFile.parentFile!!.path
            // For example, "Titel_Sender.ts" gives the base "Titel_Sender" and the extension "ts".
            // A name without a dot keeps the whole name as its base, and the empty extension
            // becomes "ts".
            val baseName = outFile.name.substringBeforeLast(".")
            val extension = outFile.name.substringAfterLast('.', "").ifEmpty { "ts" }
            // startRecordSegment runs on the engine thread's dispatcher, not on the caller's.
            withContext(mpv.engineThread.dispatcher) { mpv.startRecordSegment(dir, baseName, extension) }
        }.getOrDefault(false)
        if (!started) return false
        // A shared entry holds no lease, because the recording rides on the playback lease;
        // releaseSlot therefore returns nothing to an arbiter for it.
        recordings[recording.id] = SharedRecording(recording.provider, recording.channelId)
        // Ausweichwege aussetzen, solange die Aufnahme über die Wiedergabeverbindung läuft.
        val fallback = manager.fallbackRoutes
        // Fallbacks are suspended and reported only once, however many shared recordings start.
        // releaseSlot re-enables them after the last shared recording ends.
        if (!fallback.suspended) {
            fallback.suspended = true
            fallback.report("fallback-suspend", "Ausweichwege ausgesetzt: Aufnahme über die Wiedergabeverbindung läuft", null)
        }
        manager.journal.log("arbiter-share", "Aufnahme teilt den Wiedergabe-Slot (Provider ${recording.provider}): ${recording.title}", null)
        forecastFormatter.describe(recording.id, ProgressState.RECORDING, path = outFile.path)
        recorderState?.invoke(recordings.size)
        return true
    }

    // Verdrängt die lokale Wiedergabe und startet die Aufnahme mit einem neu angeforderten Slot.
    suspend fun onSlotGranted(takeover: PendingTakeover) {
        // Playback is displaced before the acquire. If the slot is still denied, the deny is only
        // logged: playback stays displaced and the recording's status is left unchanged.
        manager.displacePlayback(takeover.title)
        val arbiter = manager.arbiters[takeover.provider]
        // A provider without an arbiter records without a lease.
        if (arbiter == null) {
            startRecording(takeover.recording, takeover.channel, takeover.streamUrl, null)
            return
        }
        when (val result = arbiter.acquire(SlotPurpose.RECORDING)) {
            is SlotGranted -> {
                manager.journal.log("arbiter-grant", "Aufnahme-Slot vergeben nach Verdrängung (Provider ${takeover.provider}): ${takeover.title}", null)
                startRecording(takeover.recording, takeover.channel, takeover.streamUrl, result.lease)
            }
            is SlotDenied ->
                manager.journal.log("arbiter-deny", "Aufnahme trotz Verdrängung ohne Slot (Provider ${takeover.provider})", null)
        }
    }

    /**
     * Returns null when the id is not running, so repeated calls are harmless. The new count is
     * published before the download or segment is stopped.
     */
    suspend fun releaseSlot(id: String): StopResult? {
        val entry = recordings.remove(id) ?: return null
        recorderState?.invoke(recordings.size)
        return when (entry) {
            is DirectRecording -> {
                // stop runs on the IO dispatcher.
                withContext(Dispatchers.IO) { entry.downloader.stop() }
                val token = entry.token
                // A null token means the download started without an arbiter slot, so there is
                // nothing to release.
                if (token != null) {
                    // Arbiter-Slot freigeben. Eine verdrängte Wiedergabe bekommt
                    // die Verbindung zurück und startet neu.
                    manager.arbiters[entry.provider]?.release(token)
                    val key = entry.provider
                    manager.journal.log("arbiter-release", "Aufnahme-Slot freigegeben (Provider ${key})", null)
                    val blocked = manager.blockedPlayback

                    val channel = manager.currentChannel
                    // Playback restarts only when the current channel belongs to the provider just
                    // freed, holds no playback lease and a blocked playback is recorded. blocked
                    // is cleared first so that the restart happens only once.
                    if (channel != null && channel.providerId == key &&
                        manager.playbackLease == null && blocked.value != null) {
                        blocked.value = null
                        manager.journal.log("arbiter-grant", "Verbindung wieder frei — Wiedergabe startet neu", null)
                        manager.playChannel(channel, manual = true)
                    }
                }
                DirectStopResult(entry.downloader)
            }
            is SharedRecording -> {
                // Any failure while stopping is treated as an empty segment list.
                val segments = runCatching {
                    val mpv = manager.mpv
                    withContext(mpv.engineThread.dispatcher) { mpv.stopRecordSegment() }
                }.getOrDefault(emptyList())
                // This can be null if the id was not in the last loaded list; it is passed to
                // finishSegments as it is.
                val recording = activeRecordings.value.firstOrNull { it.id == id }
                val durationMs = withContext(Dispatchers.IO) { finishSegments(segments, recording) }
                // Ausweichwege wieder freigeben, sobald kein Mitschnitt mehr läuft.
                if (recordings.values.none { it is SharedRecording }) {
                    val fallback = manager.fallbackRoutes
                    if (fallback.suspended) {
                        fallback.suspended = false
                        fallback.report("fallback-suspend", "Ausweichwege wieder aktiv: Mitschnitt beendet", null)
                    }
                }
                manager.journal.log("arbiter-share", "Aufnahme über den Wiedergabe-Slot beendet (Provider ${entry.provider})", null)
                // Callers treat a durationMs greater than zero as success.
                SharedStopResult(durationMs)
            }
        }
    }

    /** Beendet und finalisiert alle Aufnahmen, die über die Wiedergabeverbindung
     *  laufen, und setzt ihren Status. */
    suspend fun stopStreamRecording(reason: String) {
        // The ids are copied into a list first, because releaseSlot removes keys from recordings
        // while the loop runs.
        val sharedIds = recordings.filterValues { it is SharedRecording }.keys.toList()
        if (sharedIds.isEmpty()) return
        for (id in sharedIds) {
            val result = releaseSlot(id)
            // Only a positive duration counts as DONE. A null result (already removed) or a zero
            // duration is marked FAILED with the given reason.
            if (result is SharedStopResult && result.durationMs > 0L) {
                forecastFormatter.describe(id, ProgressState.DONE, finishedAt = Instant.now())
            } else {
                forecastFormatter.describe(id, ProgressState.FAILED, finishedAt = Instant.now(), error = "Aufnahme beendet ohne Daten: $reason")
            }
        }
        manager.journal.log("stream-record-stop", "Mitschnitt über die Wiedergabeverbindung beendet: $reason", null)
        // The follow-up pass republishes the flows and the alarm after the statuses change.
        synchronize()
    }

    /** Verwirft die offene Verdrängungsanfrage und reicht die Entscheidung weiter. */
    fun cancelPending(proceed: Boolean) {
        // The local val shadows the property, which is why the property is cleared through
        // this.pending.
        val pending = pending.value ?: return
        this.pending.value = null
        // Stops the waiting awaitTakeoverAnswer job so it cannot act on the request just cleared.
        sessionJob?.cancel()
        sessionJob = null
        // The pending request is cleared before the decision runs in its own coroutine; with
        // proceed false the recording is marked failed (RecordingDecisionCoroutine).
        scope.launch { RecordingDecisionCoroutine().arbitrate(this@RemuxSession, pending, proceed) }
    }

    /** Legt für jede Serienregel Aufnahmen zu passenden EPG-Sendungen an, die noch nicht vorbei sind. */
    suspend fun resolveEndpoints(map: Map<String, Channel>, instant: Instant) {
        // EPG-Fenster: 6 Stunden zurück, 2 Tage voraus
        val from = instant.minusSeconds(21600L)
        val to = instant.plusSeconds(172800L)
        for (rule in seriesRulesState.value) {
            // Keys have the form "provider|channelKey", as built in synchronize. A rule whose
            // channel is missing or has no tvgId is skipped.
            val channel = map["${rule.provider}|${rule.channelId}"] ?: continue
            val epgId = channel.tvgId ?: continue
            val events = withContext(Dispatchers.IO) { loadEpg(epgId, from, to) }
            for (event in events) {
                // Titles are compared after normalizeTitle. Events that have already ended are
                // skipped, but events still running match. Every pass calls insert again for each
                // match.
                if (Companion.normalizeTitle(event.title) == Companion.normalizeTitle(rule.title) && event.end > instant) {
                    val recording = RecordingFactory(
                        provider = rule.provider,
                        channelId = rule.channelId,
                        title = event.title,
                        start = event.start,
                        end = event.end,
                        seriesId = rule.id
                    )
                    forecastFormatter.database.write { it.insert(recording) }
                }
            }
        }
    }

    /** Startet fällige Aufnahmen: über die Wiedergabeverbindung, mit einem Arbiter-Slot
     *  oder nach Verdrängung der Wiedergabe. */
    suspend fun tryAcquire(map: Map<String, Channel>, instant: Instant) {
        // A recording is due when instant is within [paddedStart, paddedEnd): the start is
        // inclusive and the end is exclusive. Only time is filtered here, not status.
        val due = forecastFormatter.database.read { it.allRecordings() }
            .filter { instant >= it.paddedStart && instant < it.paddedEnd }
        for (recording in due) {
            // Skips recordings that are already running or are waiting for a takeover answer.
            if (recording.id in recordings) continue
            if (pending.value?.id == recording.id) continue
            val key = "${recording.provider}|${recording.channelId}"
            val channel = map[key]
            // Eine .m3u8-Adresse durch die .ts-Variante ersetzen
            val playable = channel?.streamUrl?.let { rs ->
                if (rs.endsWith(".m3u8")) rs.dropLast(5) + ".ts" else rs
            }
            // The "http" prefix check also admits https URLs. A missing channel or a URL with
            // another scheme marks the recording failed.
            if (channel == null || playable == null || !playable.startsWith("http")) { forecastFormatter.describe(recording.id, ProgressState.FAILED, error = "Kein abrufbarer Stream für diesen Sender"); continue }
            // Sharing is tried first so that no second connection is opened.
            if (checkRecordingShare(recording, channel)) continue
            val arbiter = manager.arbiters[recording.provider]
            if (arbiter == null) {
                startRecording(recording, channel, playable, null)
                continue
            }
            when (val result = arbiter.acquire(SlotPurpose.RECORDING)) {
                is SlotGranted -> {
                    manager.journal.log("arbiter-grant", "Aufnahme-Slot vergeben (Provider ${recording.provider}): ${recording.title}", null)
                    startRecording(recording, channel, playable, result.lease)
                }
                is SlotDenied -> {
                    // If no playback holds the slot, the recording only waits; it is not added to
                    // recordings, so the next pass retries it. A takeover is prepared only when
                    // playback holds the slot and no other takeover is pending.
                    if (SlotPurpose.PLAYBACK !in result.holders) {
                        manager.journal.log("arbiter-deny", "Aufnahme wartet (Provider ${recording.provider}): Slot belegt — ${recording.title}", null)
                    } else if (pending.value == null) {
                        val takeover = PendingTakeover(recording.id, recording.title, recording.provider, recording, channel, playable)
                        // When asking is enabled, the takeover is stored and a fresh
                        // awaitTakeoverAnswer job replaces any previous one. Otherwise playback is
                        // displaced at once.
                        if (manager.askBeforeDisplacing.value) {
                            pending.value = takeover
                            sessionJob?.cancel()
                            sessionJob = scope.launch { awaitTakeoverAnswer() }
                        } else {
                            onSlotGranted(takeover)
                        }
                    }
                }
            }
        }
    }

    /** Beendet laufende Aufnahmen, deren Zeitfenster vorbei ist oder deren Download
     *  fehlgeschlagen ist, und setzt ihren Status. */
    suspend fun refreshSlots(instant: Instant) {
        if (recordings.isEmpty()) return
        val byId = activeRecordings.value.associateBy { it.id }
        // Iterates a snapshot, because releaseSlot removes entries during the loop.
        for ((id, entry) in recordings.toList()) {
            val recording = byId[id]
            // An entry has ended when its recording is missing from activeRecordings or when
            // paddedEnd is not after instant. For example, a paddedEnd of 20:00 at an instant of
            // 20:00 counts as ended.
            val ended = !(recording != null && recording.paddedEnd > instant)
            when (entry) {
                is DirectRecording -> {
                    val downloader = entry.downloader
                    // The state is read under the downloader's own lock.
                    val state = synchronized(downloader.lock) { downloader.state }
                    val error = (state as? FailedState)?.message
                    // A download keeps running only while its window is open and no failure is
                    // reported.
                    if (!ended && error == null) continue
                    releaseSlot(id)
                    // The status is chosen in this order: a download error, then zero bytes
                    // written, then DONE.
                    if (error != null) {
                        forecastFormatter.describe(id, ProgressState.FAILED, error = error)
                    } else if (downloader.bytesWritten.get() == 0L) {
                        forecastFormatter.describe(id, ProgressState.FAILED, error = "Keine Daten empfangen")
                    } else {
                        forecastFormatter.describe(id, ProgressState.DONE)
                    }
                }
                is SharedRecording -> {
                    // Shared entries end only by time; no error state is checked for them.
                    if (ended) {
                        val result = releaseSlot(id)
                        if (result is SharedStopResult && result.durationMs > 0L) {
                            forecastFormatter.describe(id, ProgressState.DONE)
                        } else {
                            forecastFormatter.describe(id, ProgressState.FAILED, error = "Keine Daten empfangen")
                        }
                    }
                }
            }
        }
    }

    /** Gleicht Serienregeln, Aufnahmen, Wecker und MKV-Umwandlungen mit dem aktuellen Stand ab. */
    suspend fun synchronize() {
        val database = forecastFormatter.database
        val providers = manager.arbiters.keys.toList()
        // With no arbiters, both flows are emptied and everything else is skipped, including the
        // refresh, the alarm and the remux.
        if (providers.isEmpty()) {
            seriesRulesState.value = emptyList()
            activeRecordings.value = emptyList()
            return
        }
        // A single timestamp serves every step, except the alarm filter, which reads the clock
        // again.
        val now = Instant.now()
        val channelMap = LinkedHashMap<String, Channel>()
        for (channel in manager.channels.value) {
            val provider = channel.providerId ?: continue
            // Channels without a providerId are skipped, and the first channel for each key wins.
            channelMap.putIfAbsent("$provider|${channel.channelKey}", channel)
        }
        // The order matters. Ended entries are released before new starts, which may free slots,
        // and series recordings are created before tryAcquire, so they can start in the same pass.
        refreshSlots(now)
        forecastFormatter.expire(now)
        val rules = ArrayList<SeriesRule>()
        for (provider in providers) {
            rules.addAll(database.read { it.seriesRules(provider) })
        }
        seriesRulesState.value = rules
        resolveEndpoints(channelMap, now)
        tryAcquire(channelMap, now)
        // The recordings are reloaded after tryAcquire, so statuses set during this pass are
        // published.
        val all = ArrayList<RecordingFactory>()
        for (provider in providers) {
            all.addAll(database.read { it.recordings(provider) })
        }
        activeRecordings.value = all
        recorderState?.invoke(recordings.size)

        // Wecker auf den Beginn der nächsten geplanten Aufnahme stellen
        val scheduled = activeRecordings.value
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (alarmManager != null) {
            val next = scheduled
                .filter { it.status == ProgressState.SCHEDULED }
                .filter { it.paddedStart > Instant.now() }
                .minByOrNull { it.paddedStart }
            // The fixed request code 0 and the same intent resolve to one PendingIntent. Each pass
            // therefore replaces or cancels the same single alarm.
            val broadcast = PendingIntent.getBroadcast(
                context, 0,
                Intent(context, RecordingAlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            if (next == null) {
                alarmManager.cancel(broadcast)
            } else {
                val triggerAt = next.paddedStart.toEpochMilli()
                // Before Android 12 (S), the exact alarm is used without a check. From S on,
                // canScheduleExactAlarms decides, and setAndAllowWhileIdle is the inexact
                // fallback.
                val exact = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    true
                } else {
                    context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
                }
                if (exact) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, broadcast)
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, broadcast)
                }
            }
        }

        // Fertige .ts-Aufnahmen im Hintergrund nach MKV umwandeln
        for (recording in activeRecordings.value) {
            // Only DONE recordings whose path ends in .ts and whose source file exists are
            // remuxed.
            if (recording.status != ProgressState.DONE) continue
            val path = recording.filePath
            if (path == null || !path.endsWith(".ts")) continue
            val id = recording.id
            // processed marks a conversion as in flight and completed marks it as finished. Adding
            // the id before launch keeps the next pass from launching the same file twice. For
            // example, "/x/a.ts" becomes "/x/a.mkv".
            if (id !in processed && id !in completed) {
                val source = File(path)
                if (!source.exists()) continue
                val target = File(path.removeSuffix(".ts") + ".mkv")
                processed.add(id)
                scope.launch { remuxToMkv(id, source, target) }
            }
        }
    }

    /** Gleicht die Aufnahmen einmal je Minute ab, solange [scope] läuft. */
    suspend fun watchSchedule() {
        while (true) {
            // A failing pass is swallowed so the loop continues. CancellationException is
            // rethrown, so the loop ends when the calling coroutine is cancelled.
            runCatching { synchronize() }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            delay(60000L)
        }
    }

    /** Startet oder beendet die Aufnahme des aktuell gewählten Senders. */
    fun syncActiveChannel() {
        // Acts only on a current channel that has a providerId. The recording is matched by
        // channel key alone: a match with status RECORDING is stopped, and otherwise an instant
        // recording is started.
        val channel = manager.currentChannel ?: return
        val provider = channel.providerId ?: return
        val active = activeRecordings.value
        val recording = active.firstOrNull { it.channelId == channel.channelKey && it.status == ProgressState.RECORDING }
        if (recording != null) {
            scope.launch { stopRecording(recording) }
        } else {
            scope.launch { startInstantRecording(channel, provider) }
        }
    }

    companion object
}
