/*
 * Polls the monitor's latest sample once a second while the caller keeps it running. Each tick
 * adds the sample to a pending batch, and full batches are shifted into a fixed-length history
 * window. Every capacity ticks, the latest sample, status text and details text are republished.
 * Before polling, the samples replay buffer is copied so the last replayed value is shown at once.
 * A launched collector then keeps latest current, and it is cancelled when run ends. With no
 * viewModel, nothing happens.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SampleCollector(
    private val viewModel: ResolveState?,
    private val data: SampleHistory,
    private val capacity: Int,
    private val latestSample: MutableProperty<SampleReading?>,
    private val triggerBus: MutableProperty<Any?>,
    private val controller: MutableProperty<Any?>,
    private val trackTime: MutableProperty<Boolean>,
    private val startTime: MutableLongState
) {
    suspend fun run(scope: CoroutineScope) {
        if (viewModel == null) return

        val status = viewModel.status
        val samples = viewModel.monitor.samples
        // Copy the samples currently held in the replay buffer.
        val seconds: List<Any?> = synchronized(samples) {
            // Example: head 10, bufferSize 4 and replayIndex 12 give 2 replayable entries.
            val size = (samples.head + samples.bufferSize - samples.replayIndex).toInt()
            if (size == 0) {
                emptyList()
            } else {
                val list = ArrayList<Any?>(size)
                val buffer = samples.buffer!!
                for (index in 0 until size) {
                    // Masking with size - 1 wraps the index: with replayIndex 14, index 3 and a
                    // buffer of 16, slot 17 and 15 = 1.
                    list.add(buffer[(samples.replayIndex + index).toInt() and buffer.size - 1])
                }
                list
            }
        }
        // Null when the replay buffer is empty.
        var latest = seconds.lastOrNull() as SampleReading?
        latestSample.value = latest
        triggerBus.value = formatStatus(status.value)
        controller.value = formatDetails(status.value, viewModel.selection.value?.id)

        // The collector runs in the caller's scope rather than this coroutine, so the finally
        // block must cancel it.
        val job = scope.launch {
            viewModel.monitor.samples.collect { latest = it }
        }
        try {
            var timeNow = 0
            while (true) {
                delay(1000L)
                timeNow++
                val reading = latest?.value
                val pending = data.pending
                // Non-positive readings are stored as gaps.
                pending.add(if (reading == null || reading <= 0L) null else reading)
                // Once a batch is full, shift it into the history window.
                if (pending.size >= data.batchSize) {
                    // The oldest entries are dropped by the batch length and the batch is
                    // appended, so a 60-entry history with a 5-entry batch stays at 60.
                    data.history.value = data.history.value.drop(pending.size) + pending
                    pending.clear()
                }
                // capacity must not be zero; with capacity 5, the published values refresh on
                // ticks 5, 10, 15 and so on.
                if ((timeNow % capacity) == 0) {
                    latestSample.value = latest
                    triggerBus.value = formatStatus(viewModel.status.value)
                    controller.value = formatDetails(viewModel.status.value, viewModel.selection.value?.id)
                    if (trackTime.value) {
                        startTime.longValue = System.currentTimeMillis()
                    }
                }
            }
        } finally {
            // The loop never ends on its own, so this runs only on cancellation or an exception.
            job.cancel()
        }
    }
}
