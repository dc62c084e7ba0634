package unnamed

import java.time.Instant

/**
 * Why the EPG import of one source failed. [FetchError.label] names the kind (the code stored in
 * the "epg-sync" preferences); [ErrorParser] turns a thrown error or the stored form back into one.
 */
sealed class ImportFailure : FetchError() {
    companion object {
        /** [offline] is asked only for I/O errors: true turns them into [NoNetworkFailure]. */
        fun fromThrowable(error: Throwable, offline: () -> Boolean): ImportFailure =
            ErrorParser.fromThrowable(error, offline) as ImportFailure

        fun fromJson(json: String?): ImportFailure? = ErrorParser.fromJson(json) as ImportFailure?
    }
}

object NoSourceFailure : ImportFailure()

class HttpFailure(val status: Int) : ImportFailure()

object TimeoutFailure : ImportFailure()

object NoNetworkFailure : ImportFailure()

class NetworkFailure(val text: String) : ImportFailure()

class XmltvUnreadableFailure(val text: String) : ImportFailure()

class ParserAbortedFailure(val last: String, val parsed: Int) : ImportFailure()

object EmptyFileFailure : ImportFailure()

object AbortedFailure : ImportFailure()

class OtherFailure(val text: String) : ImportFailure()

/** The last failed import of a source: when, and why. */
data class FailureRecord(val date: Instant, val reason: ImportFailure) {
    /** As SwitchedLambda case 19 builds it: its failure typed as the base FetchError (always an ImportFailure). */
    constructor(date: Instant, reason: FetchError) : this(date, reason as ImportFailure)
}

/** Import state of one EPG source, kept in memory and in the "epg-sync" preferences: the record [ImportRecord]. */
typealias ImportStatus = ImportRecord

/** Kotlin's copy of the (Java) record: the named fields replaced, the last success kept. */
fun ImportRecord.copy(
    lastFailure: FailureRecord? = this.lastFailure,
    nextRetryAt: Instant? = this.nextRetryAt,
    isRunning: Boolean = this.isRunning,
): ImportRecord = ImportRecord(lastSuccess, lastFailure, nextRetryAt, isRunning)

/** Errors of an EPG download or parse that [ErrorParser.fromThrowable] sorts into failures. */
open class EpgException(message: String) : Exception(message)

/** The guide held no programme. */
class NoProgrammesException : EpgException("Datei enthält keine Sendungen")

/** The XMLTV file could not be read at all. */
class XmltvParseException(message: String) : EpgException(message)

/** The parser gave up after too many resumes; [parsedCount] programmes were read by then. */
class ResumeLimitException(@JvmField val parsedCount: Int, @JvmField val text: String) : EpgException(text)
