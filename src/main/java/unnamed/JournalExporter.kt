/*
 * Exports journal data for the selected period to a JSON-lines file in a fresh directory under
 * baseDir, and publishes progress, the period and the latest stats through read-only views.
 * exportJournal refreshes the stats and stops early when they show nothing to export. It then
 * builds a snapshot and writes the file in two background withContext steps. setPeriod bumps
 * exportGeneration, so an export that finishes after a period change is not published.
 */
package unnamed

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.withContext

/**
 * Verwaltet Datumsfilter und asynchronen Export.
 */
class JournalExporter(
    @JvmField val logger: PlaybackJournal,
    val settings: ConnectionPool,
    private val baseDir: File,
    val storageRoot: PlaybackThrottler?,
) {
    private val exportState = ln5.a<JournalExportState>(ExportIdle)
    @JvmField val exportStateView: kn5<JournalExportState> = exportState

    private val periodFilter = ln5.a(ExportPeriod.TODAY)
    val periodFilterView: kn5<ExportPeriod> = periodFilter

    private val resultState = ln5.a<JournalExportStats?>(null)
    val resultStateView: kn5<JournalExportStats?> = resultState

    var exportGeneration: Int = 0

    suspend fun runExport(flow: JournalRequest): JournalResponse {
        val x = withContext(ry0.q, pm(this, flow, null, 6)) as JournalResponse
        clearExport()
        refreshStats()
        return x
    }

    suspend fun exportJournal() {
        // A second call while an export is running, or after one has finished, returns without
        // doing anything.
        if (exportState.getValue() is ExportRunning || exportState.getValue() is ExportDone) return
        exportState.j(null, ExportRunning)
        val snapshot = exportGeneration
        val period = periodFilter.getValue()
        refreshStats()
        // Null stats, zero files or zero bytes all end as a cancelled failure before any directory
        // is created.
        val stats = resultState.getValue()?.takeIf { it.fileCount != 0 && it.totalBytes != 0L } ?: run {
            exportState.j(null, ExportFailed(null, cancelled = true))
            return
        }

        val now = Instant.now()
        val zone = ZoneId.systemDefault()
        val startOfToday = now.atZone(zone).toLocalDate().atStartOfDay(zone)
        // Ordinal 0 starts at local midnight today and ordinal 1 at midnight two days earlier,
        // which covers three calendar days. Any other period passes null.
        val sinceEpochMs: Instant? = when (period.ordinal) {
            0 -> startOfToday.toInstant()
            1 -> startOfToday.minusDays(2L).toInstant()
            else -> null
        }

        // A random directory per run keeps each run's file apart from earlier runs.
        val outputDir = File(baseDir, "journal-export/${UUID.randomUUID()}")
        val outputFile = File(outputDir, "neverlag-journal.jsonl")
        val t0 = System.currentTimeMillis()
        // Bytes are divided by 1,048,576, so 3,145,728 bytes log as 3.0 MB.
        logger.log(
            "journal-export",
            "Start (${period.label}): ${stats.fileCount} Datei(en), " +
                String.format(Locale.ROOT, "%.1f MB", stats.totalBytes / 1.048576E06),
            null,
        )

        try {
            val snapshotData = withContext(ry0.q, rk2(this, null, 0)) as JournalSnapshot
            val throttle = if (storageRoot != null) ThrottleHandle(storageRoot, "journal-export") else null
            val context = storageRoot?.exportDispatcher ?: ry0.q
            val out = withContext(
                context,
                j20(this, snapshotData, outputFile, sinceEpochMs, throttle, null, 1),
            ) as ExportResult
            // The duration is measured from t0, so 2,500 ms logs as 2.5 s.
            logger.log(
                "journal-export",
                String.format(
                    Locale.ROOT,
                    "fertig (%s): %d Ereignisse, %s, %.1f s",
                    period.label,
                    out.eventCount,
                    String.format(Locale.ROOT, "%.1f MB", out.sizeBytes / 1.048576E06),
                    (System.currentTimeMillis() - t0) / 1000.0,
                ),
                null,
            )

            // The period changed meanwhile: drop the now outdated export
            if (snapshot != exportGeneration) {
                outputFile.parentFile?.let { mo1.g0(it) }
            } else {
                exportState.j(null, ExportDone(out))
            }
        } catch (e: EmptyJournalException) {
            logger.log("journal-export", "leer (${period.label})", null)
            exportState.j(null, ExportFailed(null, nothingToExport = true))
        } catch (e: Exception) {
            // Any other exception becomes a failure that carries its message, or its string form
            // when the message is null.
            logger.log("journal-export", "fehlgeschlagen: $e", null)
            exportState.j(null, ExportFailed(e.message ?: e.toString()))
        }
    }

    suspend fun refreshStats() {
        // The background result goes to resultState, which exportJournal reads right after calling
        // this.
        resultState.i(withContext(ry0.q, rk2(this, null, 1)) as JournalExportStats?)
    }

    fun clearExport() {
        (exportState.getValue() as? ExportDone)?.result?.file?.parentFile?.let { mo1.g0(it) }
        // Only a finished export is reset; running and failed states stay as they are.
        if (exportState.getValue() is ExportDone) {
            exportState.j(null, ExportIdle)
        }
    }

    fun setPeriod(period: ExportPeriod) {
        // Selecting the current period again changes nothing, so an export in progress stays
        // valid.
        if (period == periodFilter.getValue()) return
        periodFilter.j(null, period)
        // The bump makes an export in progress see a generation mismatch when it completes.
        exportGeneration++
        clearExport()
        exportState.j(null, ExportIdle)
    }

    companion object
}
