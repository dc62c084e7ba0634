package unnamed

import java.io.File
import java.time.Instant

// The journal export's states and results. The code names them three ways: JournalExporter
// (ExportIdle, ExportRunning, ExportDone, ExportFailed), the export dialog (ExportPending,
// ExportInProgress, ExportSucceeded, ExportFailed; JournalExportDialog) and the save to a document
// and the exporter's request (ExportTarget: TaskDispatcher case 5, JournalExportSave, and
// SuspendingContinuation). They are one set, under the dialog's names, which tell the most; the
// finished export keeps the name the save and the request use.

/** The export's state (JournalExporter.exportStateView). */
sealed class ExportState

/** No export yet, or the last one was discarded; the dialog shows it as starting. */
object ExportPending : ExportState()

object ExportInProgress : ExportState()

/** The finished export: what the save (JournalExportSave) and the exporter's request take. */
class ExportTarget(@JvmField val result: ExportResult) : ExportState()

/** [cancelled]: the journal had no files or no bytes; [nothingToExport]: no line in the period. */
class ExportFailed(
    @JvmField val message: String?,
    @JvmField val cancelled: Boolean = false,
    @JvmField val nothingToExport: Boolean = false,
) : ExportState()

typealias JournalExportState = ExportState
typealias ExportIdle = ExportPending
typealias ExportRunning = ExportInProgress
typealias ExportDone = ExportTarget

/** The written export: its file, its lines (events), its bytes, its first and last time stamp. */
class ExportResult(
    @JvmField val file: File,
    @JvmField val eventCount: Int,
    @JvmField val sizeBytes: Long,
    @JvmField val first: Instant?,
    @JvmField val last: Instant?,
)

/** The export found no line in the period (JournalExportTask); JournalExporter's EmptyJournalException. */
class JournalExportException(message: String) : Exception(message)

typealias EmptyJournalException = JournalExportException

/** What the export takes: the journal files and their bytes (the dialog's first line). */
class ExportSelection(@JvmField val fileCount: Int, @JvmField val totalBytes: Long)

typealias JournalExportStats = ExportSelection

/** The export's period; JournalExporter's ExportPeriod. [label] is the journal's word for it. */
enum class ExportFormat(val label: String) {
    TODAY("heute"),
    THREE_DAYS("letzte 3 Tage"),
    ALL("alles"),
    ;

    companion object {
        @JvmField
        val ENTRIES = uj1(entries)
    }
}

typealias ExportPeriod = ExportFormat

/** The redaction rules an export runs with (rk2 kind 0). */
typealias JournalSnapshot = SanitizerConfig

/** runExport takes the finished export and answers with its bytes; the export is discarded then. */
typealias JournalRequest = ExportTarget
typealias JournalResponse = ByteArray
