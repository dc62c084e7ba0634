package unnamed

import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * SurfaceAttachLambda clause 3 is the record button's stop (RemuxSession.syncActiveChannel launches
 * stopRecording(recording); R8 put its body in the lambda) under R8's guessed names: the "download manager" is the
 * RemuxSession, its "task" the recording row, "fetch" the slot's release with what the recording left behind (its
 * own download's byte counter, or mpv's segments' running time), the "history" the recording table
 * (RecordingStore.describe: DownloadHistory.update is its $default form, the mask marking path and shared, and with 56
 * the error too, as not given), "processNext" the schedule's next sync.
 */
typealias DownloadManager = RemuxSession
typealias DownloadTask = RecordingFactory
typealias DownloadStatus = ProgressState
typealias StreamedResult = DirectStopResult
typealias StoredResult = SharedStopResult

val DirectStopResult.stream: UrlDownloader get() = downloader
val UrlDownloader.receivedBytes: AtomicLong get() = bytesWritten
val SharedStopResult.size: Long get() = durationMs
val RemuxSession.history: RecordingStore get() = forecastFormatter

@Suppress("UNCHECKED_CAST")
private fun <R> callSuspend(block: suspend () -> R, completion: Continuation<Any?>): Any? =
    (block as Function1<Continuation<Any?>, Any?>).invoke(completion)

/** [RemuxSession.releaseSlot] with the continuation passed, as clause 3 calls it. */
fun RemuxSession.fetch(id: String, completion: Continuation<Any?>): Any? = callSuspend({ releaseSlot(id) }, completion)

/** [processNext] (the schedule's sync) with the continuation passed. */
fun RemuxSession.processNext(completion: Continuation<Any?>): Any? = callSuspend({ processNext() }, completion)

object DownloadHistory {
    /** RecordingStore.describe(id, status, finishedAt, path, error) in its $default form; [mask] marks the defaults (null). */
    @JvmStatic
    fun update(store: RecordingStore, id: String, status: ProgressState, finishedAt: Instant?, path: String?, error: String?, mask: Int) =
        store.describe(id, status, finishedAt, path, error)
}

/** A Kotlin continuation as the R8 frames take their completion (ho0): they resume it when their body is done. */
fun asFrame(target: Continuation<Any?>): ho0 = target as? ho0 ?: object : ho0 {
    override val context: CoroutineContext get() = target.context
    override fun resumeWith(result: Result<Any?>) = target.resumeWith(result)
}
