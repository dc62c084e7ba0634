package unnamed

import android.view.inputmethod.InputMethodManager
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext

// The types CallbackAction's cases cast their target and value to, with the members they call.

/** Compose's stylus handwriting: the view and its input method manager (case 0). */
interface HandwritingSession {
    val view: Any
    val inputMethodManager: InputMethodManager
}

/** kotlinx's producer side: the channel a collected flow is sent into (case 2). */
interface ChannelSink {
    val channel: SendChannel<Any?>
}

/** kotlinx's NULL symbol: a null value travels through a channel as this marker. */
object NullMarker {
    @JvmField
    val VALUE = Any()
}

/** A list that refreshes on the dispatcher of DispatcherHolder (case 3). */
interface ListController {
    fun refresh()
}

/** The dispatcher case 3 refreshes a list on: the main thread's. */
object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Main
}

/** The thrash fraction's model (case 5). */
interface FractionModel {
    val thrashJob: FractionUpdate
}

fun interface FractionUpdate {
    fun update(fraction: Float)
}

/** One journal event as the recorder collects it (the other cases). */
interface JournalEntry {
    val id: String
    val start: Long
    val payload: String
    val value: Int?
}

/** Records journal events on its executor. */
interface JournalRecorder {
    val executor: Executor

    fun record(id: String, start: Long, payload: String, amount: Int?)
}
