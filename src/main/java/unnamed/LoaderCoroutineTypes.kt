package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

/** The content observer of Compose's animation-scale flow: each change of the observed setting sends Unit into the channel LoaderCoroutine reads. */
class UriChangeObserver(handler: Handler?, private val changes: SendChannel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}

/** The channel the animation-scale body iterates (kotlinx's Channel; the package's own Channel is the app's). */
typealias ObservedChannel = kotlinx.coroutines.channels.Channel<Any?>

/** An R8 holder the animation-scale body reads before each setting read and does not use (declared only). */
object DurationScaleSettings {
    @JvmField
    val current: Any? = null
}

/** FlowCollector.emit as the compiled bodies call it, with their continuation: the sink takes the value at once. */
fun ValueSink.emit(value: Any?, continuation: Continuation<*>): Any? {
    emit(value)
    return Unit
}
