package unnamed

import ch.valtevia.player.mpv.TSRemuxer
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Titles compare without case and extra spaces: "Tatort " matches "tatort". */
fun RemuxSession.Companion.normalizeTitle(title: String): String =
    title.trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)

/**
 * Programmes of the tvg id that overlap [from]..[to], in start order: FileSyncCoroutine case 3 (the guide query,
 * TaskLambda kind 8); a failed query gives none.
 */
@Suppress("UNCHECKED_CAST")
fun RemuxSession.loadEpg(epgId: String, from: Instant, to: Instant): List<Programme> =
    FileSyncCoroutine(this, epgId, from, to, null, 3).invokeSuspend(Unit) as List<Programme>

/**
 * Joins the segments mpv wrote into the first one (TS files can be appended as they are) and
 * deletes the others. The result is the playback time of the segments that hold data.
 */
fun RemuxSession.finishSegments(segments: List<RecordSegment>, recording: RecordingFactory?): Long {
    val withData = segments.filter { it.file.length() > 0L }
    val first = withData.firstOrNull() ?: return 0L
    FileOutputStream(first.file, true).use { out ->
        for (segment in withData.drop(1)) {
            segment.file.inputStream().use { it.copyTo(out) }
            segment.file.delete()
        }
    }
    if (recording != null) forecastFormatter.describe(recording.id, ProgressState.RECORDING, path = first.file.path)
    return withData.sumOf { it.durationMs }
}

/** Without an answer within a minute the recording goes ahead and playback is displaced. */
suspend fun RemuxSession.awaitTakeoverAnswer() {
    delay(60000L)
    val takeover = pending.value ?: return
    pending.value = null
    sessionJob = null
    onSlotGranted(takeover)
}

/**
 * Turns a finished .ts into [target]. On success the recording points at the .mkv and only then
 * is the .ts deleted; on failure the partial target is deleted and the .ts kept. Either way the
 * id is not converted again.
 */
suspend fun RemuxSession.remuxToMkv(id: String, source: File, target: File) {
    val error = withContext(Dispatchers.IO) { runCatching { TSRemuxer.remux(source.path, target.path) }.exceptionOrNull() }
    processed.remove(id)
    completed.add(id)
    if (error != null) {
        withContext(Dispatchers.IO) { target.delete() }
        manager.journal.log("remux-failed", "${source.name}: ${error.message}", null)
        return
    }
    withContext(Dispatchers.IO) {
        forecastFormatter.describe(id, ProgressState.DONE, path = target.path)
        source.delete()
    }
    manager.journal.log("remux-done", target.name, null)
}

/**
 * Ends a running recording now; it counts as done if it wrote anything ("Keine Daten empfangen" else), then the
 * schedule is synced: SurfaceAttachLambda clause 3's body (R8 put it in syncActiveChannel's launch).
 */
suspend fun RemuxSession.stopRecording(recording: RecordingFactory) {
    suspendCoroutineUninterceptedOrReturn<Any?> { SurfaceAttachLambda(this, recording, null).i(scope, asFrame(it)) }
}

/**
 * Records the channel from now to the end of its current programme (one hour when the guide has
 * none), without padding.
 */
suspend fun RemuxSession.startInstantRecording(channel: Channel, provider: String) {
    val now = Instant.now()
    val programme = channel.tvgId?.let { id -> withContext(Dispatchers.IO) { loadEpg(id, now, now.plusSeconds(1L)) }.firstOrNull() }
    val recording = RecordingFactory(
        provider = provider,
        channelId = channel.channelKey ?: return,
        title = programme?.title ?: channel.name,
        start = now,
        end = programme?.end ?: now.plusSeconds(3600L),
        paddingBefore = 0L,
        paddingAfter = 0L,
    )
    withContext(Dispatchers.IO) { forecastFormatter.database.write { it.insert(recording) } }
    synchronize()
}

/** Deletes a recording: a running one is stopped first, then its file and its row go. */
suspend fun RemuxSession.deleteRecording(recording: RecordingFactory) {
    if (recording.id in recordings) releaseSlot(recording.id)
    withContext(Dispatchers.IO) {
        recording.filePath?.let { File(it).delete() }
        forecastFormatter.database.write { ProviderQuery(recording.id, 23).apply2(it) }
    }
    synchronize()
}

/** Plays a finished recording's file; it needs no provider connection. */
fun PlaybackManager.playRecording(recording: RecordingFactory) {
    val path = recording.filePath ?: return
    val nowPlaying = NowPlaying(NowPlayingKind.MOVIE, recording.title, null, null, null, "recording:${recording.id}")
    scope.launch { startPlayback(engineState.value, PlaybackSource(path, VodTarget(nowPlaying, null))) }
}

/** Deletes a series rule [id] with its still scheduled recordings; recordings made or running stay. */
suspend fun RemuxSession.deleteSeriesRule(id: String) {
    withContext(Dispatchers.IO) {
        forecastFormatter.database.write { ProviderQuery(id, 22).apply2(it) }
    }
    synchronize()
}

/** Plans [programme] on [channel] (with the default padding); its alarm is set by synchronize. */
suspend fun RemuxSession.recordProgramme(channel: Channel, programme: Programme) {
    val recording = RecordingFactory(
        provider = channel.providerId ?: return,
        channelId = channel.channelKey ?: return,
        title = programme.title,
        start = programme.start,
        end = programme.end,
    )
    withContext(Dispatchers.IO) { forecastFormatter.database.write { it.insert(recording) } }
    synchronize()
}

/** Records every programme of [programme]'s title on [channel] from now on (recording_rule). */
suspend fun RemuxSession.addSeriesRule(channel: Channel, programme: Programme) {
    val provider = channel.providerId ?: return
    val key = channel.channelKey ?: return
    withContext(Dispatchers.IO) {
        forecastFormatter.database.write {
            it.execute(
                "INSERT OR IGNORE INTO recording_rule (id, provider_id, channel_key, channel_name, title, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                listOf(java.util.UUID.randomUUID().toString(), provider, key, channel.name, programme.title, Instant.now().epochSecond),
            )
        }
    }
    synchronize()
}
