package unnamed

import kotlin.coroutines.Continuation

// What ContinuationTask's kinds 23 (the pairing code as a QR bitmap) and 25 (the prompt's auto-hide) read, written
// from those bodies. The suspend members take the continuation as the compiled bodies pass it.

/** Kind 23's source of the pairing code: load suspends until the code is had (its result is a CodeResult). */
fun interface CodeRequest {
    fun load(completion: Continuation<Any?>): Any?
}

/** The loaded pairing code; content is the text kind 23 encodes as a QR code. */
class CodeResult(@JvmField val content: String)

/** The seconds left on the shown code (kind 23 sets it to 30 once the code is shown). */
fun interface IntValue {
    fun set(value: Int)
}

/** kotlinx's delay with the continuation passed (kind 25's 5000 ms wait). */
object CoreSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delay(timeMillis: Long, completion: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) } as Function1<Continuation<Any?>, Any?>).invoke(completion)
}

/** java.lang.Long's longValue(), as kind 25's compiled body reads its boxed wait setting. */
fun Long.longValue(): Long = this

// Kind 19 (a stream stage's failure): the session it publishes to, written from that body.

/** A stage of a stream session whose failure kind 19 reports. */
interface StreamStage

/** The session kind 19 reports a failed stage to: it builds the event with its factory and clock and publishes it. */
interface StreamSession {
    val eventFactory: StreamEventFactory
    val clock: TimeSource

    fun publish(event: Any?)
}

/** Builds a session's events; failure is the event of a stage that failed with the given text at the given time. */
fun interface StreamEventFactory {
    fun failure(stage: StreamStage, text: String, at: java.time.Instant): Any?
}

// Kind 10 (the retry of a failed guide source): the importer is ForecastCall and the source its ChannelSource;
// ForecastCall.retryAfter runs this body.
typealias GuideImporter = ForecastCall
typealias GuideSource = ChannelSource

/** Whether an import runs (kind 10 waits in five-minute steps while one does). */
fun interface ImportActivity {
    fun isBusy(): Boolean
}

val ForecastCall.busy: ImportActivity get() = ImportActivity { runningView.value }

/** The pending retries by source id. */
val ForecastCall.pending: MutableMap<String, kotlinx.coroutines.Job> get() = retryJobs

val ForecastCall.services: AppContainer get() = app

/** The import gate: the throttler, which holds an import back while something plays. */
fun AppContainer.gate(): PlaybackThrottler = throttler

/** The longest an import waits at the gate. */
object ImportGate {
    @JvmField
    val DEFAULT_MODE: java.time.Duration = PlaybackThrottler.timeout
}

@Suppress("UNCHECKED_CAST")
fun PlaybackThrottler.acquire(name: String, max: java.time.Duration, completion: Continuation<Any?>): Any? =
    (suspend { waitWhilePlaying(name, max) } as Function1<Continuation<Any?>, Any?>).invoke(completion)

/** runImport with the continuation passed first, as kind 10 calls it. */
@Suppress("UNCHECKED_CAST")
fun ForecastCall.importSources(completion: Continuation<Any?>, trigger: String, ids: List<String>): Any? =
    (suspend { runImport(trigger, ids) } as Function1<Continuation<Any?>, Any?>).invoke(completion)

// Kind 22 (a buffer sample recorded): the store it posts to, written from that body.

/** The store kind 22 records buffer samples into; its queue takes the writes. */
interface SampleStore {
    val queue: SampleWrites
}

/** The store's write queue. */
fun interface SampleWrites {
    fun post(action: SampleAction)
}

/** A buffer sample to store with its time (kind 22 posts it; R8's store action, its kind 24). */
class SampleAction(@JvmField val kind: Int, @JvmField val time: Any?, @JvmField val sample: BufferSample)
