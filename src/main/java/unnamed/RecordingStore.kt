package unnamed

import java.time.Instant

private fun SqlExecutor.rows(sql: String, vararg args: Any?): List<Map<*, *>> =
    query(sql, args.toList()).map { it as Map<*, *> }

/** The recording and recording_rule tables of the catalog database. */
class RecordingStore(@JvmField val database: ConnectionPool) {

    /**
     * Sets a recording's status. Null [finishedAt] and [path] keep the stored end and file; the
     * error message is always replaced, so a null clears it.
     */
    fun describe(
        id: String,
        state: ProgressState,
        finishedAt: Instant? = null,
        path: String? = null,
        error: String? = null,
        shared: Boolean? = null,
    ) = database.write { ScheduleRenderAction(state, finishedAt, path, error, shared, id, 2).apply(it) }

    /**
     * Scheduled or running recordings whose padded end has passed without being finished are
     * marked failed.
     */
    fun expire(now: Instant) = database.write {
        it.execute(
            "UPDATE recording SET status = 'failed', error_message = ?\n" +
                "WHERE status IN ('scheduled', 'recording') AND ends_at + padding_after_seconds <= ?",
            listOf("Aufnahmezeit verstrichen", now.epochSecond),
        )
    }
}

/** Adds the recording; one that is already planned (same channel, title and start) is kept. */
fun SqlExecutor.insert(recording: RecordingFactory) = execute(
    "INSERT OR IGNORE INTO recording\n    (id, provider_id, channel_key, title, starts_at, ends_at, padding_before_seconds,\n" +
        "     padding_after_seconds, status, file_path, error_message, rule_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
    with(recording) {
        listOf(id, provider, channelId, title, start.epochSecond, end.epochSecond, paddingBefore, paddingAfter, status.code, filePath, error, seriesId)
    },
)

/** The recordings still to be made or being made, of every provider. */
fun SqlExecutor.allRecordings(): List<RecordingFactory> =
    rows("SELECT * FROM recording WHERE status IN ('scheduled', 'recording')").map { RecordingFactory.fromRow(it) }

@Suppress("UNCHECKED_CAST")
fun SqlExecutor.recordings(providerId: String): List<RecordingFactory> =
    ProviderQuery(providerId, 21).apply2(this) as List<RecordingFactory>

@Suppress("UNCHECKED_CAST")
fun SqlExecutor.seriesRules(providerId: String): List<SeriesRule> =
    ProviderQuery(providerId, 20).apply2(this) as List<SeriesRule>
