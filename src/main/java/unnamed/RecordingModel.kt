package unnamed

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A callback that is handed each new value. */
typealias ValueListener<T> = (T) -> Unit

/** A recording's status; [code] is what the recording table stores. */
enum class ProgressState(@JvmField val code: String) {
    SCHEDULED("scheduled"), RECORDING("recording"), DONE("done"), FAILED("failed");

    companion object {
        fun of(code: String): ProgressState = entries.first { it.code == code }
    }
}

/** A row of the recording table: one programme of a channel, with its padding. */
data class RecordingFactory(
    @JvmField val id: String = UUID.randomUUID().toString(),
    val provider: String,
    val channelId: String,
    val title: String,
    val start: Instant,
    val end: Instant,
    val paddingBefore: Long = 60L,
    val paddingAfter: Long = 300L,
    val status: ProgressState = ProgressState.SCHEDULED,
    val filePath: String? = null,
    val error: String? = null,
    val seriesId: String? = null,
) {
    val paddedStart: Instant get() = start.minusSeconds(paddingBefore)
    val paddedEnd: Instant get() = end.plusSeconds(paddingAfter)

    companion object : RecordingMapper {
        @JvmStatic
        fun fromRow(row: Map<*, *>): RecordingFactory = RecordingFactory(
            row["id"] as String,
            row["provider_id"] as String,
            row["channel_key"] as String,
            row["title"] as String,
            Instant.ofEpochSecond(row["starts_at"] as Long),
            Instant.ofEpochSecond(row["ends_at"] as Long),
            row["padding_before_seconds"] as Long,
            row["padding_after_seconds"] as Long,
            ProgressState.of(row["status"] as String),
            row["file_path"] as? String,
            row["error_message"] as? String,
            row["rule_id"] as? String,
        )
    }
}

/** The series rule under the name the Java callers use (R8 kept RecordingRule). */
typealias SeriesRule = RecordingRule

/** A row of recording_rule: every programme of [title] on the channel is recorded. */
data class RecordingRule(
    @JvmField val id: String,
    val provider: String,
    val channelId: String,
    val channelName: String,
    val title: String,
    val createdAt: Instant,
) {
    companion object {
        fun fromRow(row: Map<*, *>): RecordingRule = RecordingRule(
            row["id"] as String,
            row["provider_id"] as String,
            row["channel_key"] as String,
            row["channel_name"] as String,
            row["title"] as String,
            Instant.ofEpochSecond(row["created_at"] as Long),
        )
    }
}

/** A running recording: its own download, or mpv writing the playing stream. */
sealed interface RecordingEntry

class DirectRecording(val downloader: UrlDownloader, val provider: String, val token: SlotLease?) : RecordingEntry

class SharedRecording(val provider: String, val channelId: String) : RecordingEntry

/** What stopping a recording left behind. */
sealed interface StopResult

class DirectStopResult(val downloader: UrlDownloader) : StopResult

class SharedStopResult(val durationMs: Long) : StopResult

/** One file mpv's stream recording wrote, and how much playback time it holds. */
class RecordSegment(val file: File, val durationMs: Long)

/** A due recording that needs the playback's connection; waits for the user's answer. */
class PendingTakeover(
    val id: String,
    @JvmField val title: String,
    val provider: String,
    val recording: RecordingFactory,
    val channel: Channel,
    val streamUrl: String,
)

object RecordingFileNames {
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd_HHmm").withZone(ZoneId.systemDefault())

    /**
     * "2024-05-01_2015_Sender_Titel_<id>.ts": start time, channel, title (unsafe characters as "_") and the
     * recording's id, so two recordings started in the same minute never share a file.
     */
    fun buildFileName(title: String, channelName: String, start: Instant, id: String): String {
        fun clean(s: String) = s.replace(Regex("[^\\p{L}\\p{N}.-]+"), "_").trim('_').take(60)
        return "${stamp.format(start)}_${clean(channelName)}_${clean(title)}_$id.ts"
    }
}
