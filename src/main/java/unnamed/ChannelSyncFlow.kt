package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Compose's snapshotFlow as channelSync calls it (R8 inlined the channel flow it builds): the value [action] reads,
 * first as it stands, then each time a snapshot change alters it.
 */
fun toChannelFlow(action: ActionCompletion): Flow<Any?> = snapshotFlow { action.invoke() }

/**
 * kotlinx's drop(1) collector under its R8 name (kind 0, the one called; R8 folded the count into it): the first
 * value, the state as it stands when collecting starts, is skipped and counted in [skipped]; each later one goes to
 * [downstream] (a PlayerEventHandler case, which takes no sink).
 */
class ForwardingCollector(
    @JvmField val kind: Int,
    private val skipped: Density2,
    private val downstream: Mapper,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipped.step >= 1) downstream.apply(value, null) else skipped.step++
    }
}
