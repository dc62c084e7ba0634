/*
 * Maps subscriber counts to sharing commands: any subscriber starts sharing, while none stops it
 * after yielding once, then waits indefinitely before resetting the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingLifecycleTask(
    val owner: SharingOwner
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
