/*
 * Routes each emitted flow value by the integer kind chosen at construction, casting the shared
 * target to the type that kind expects. Kinds 0, 1, 2, 3 and 5 each act on their own target. Every
 * other kind reads the value as a journal entry.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import ch.valtevia.player.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CallbackAction(val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val view = target as HandwritingSession
                // startStylusHandwriting needs API 34, so on older devices this kind does nothing.
                // The emitted value is never read here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    view.inputMethodManager.startStylusHandwriting(view.view as View)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val dest = target as MutableCollection<Any?>
                dest.add(value)
            }
            2 -> {
                // Channel send suspends while the buffer is full, so the upstream flow waits for
                // the consumer.
                val sink = target as ChannelSink
                // null values travel as a marker object
                sink.channel.send(value ?: NullMarker.VALUE)
            }
            3 -> {
                val controller = target as ListController
                // refresh runs on the holder's dispatcher, and emit resumes in the collector's
                // context once it finishes.
                withContext(DispatcherHolder.dispatcher) {
                    controller.refresh()
                }
                return
            }
            5 -> {
                // The value must be a Number. For example, a Double 0.5 becomes 0.5f.
                val frac = (value as Number).toFloat()
                val model = target as FractionModel
                model.thrashJob.update(frac)
                return
            }
            else -> {
                val event = value as JournalEntry
                val cb = target as JournalRecorder
                val id = event.id
                val start = event.start
                val payload = event.payload
                val amount = event.value
                // record runs later on the executor, while the log line below is written at once.
                // Log order therefore says nothing about when recording finished.
                cb.executor.execute {
                    cb.record(id, start, payload, amount)
                }
                // A value of 42 gives " (42)". A null value adds no suffix.
                val msg = event.value?.let { " ($it)" } ?: ""
                Log.i("neverlag-test", "journal: ${event.id} \u2014 ${event.payload}$msg")
                return
            }
        }
    }
}
