package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Kind 15: the TV number entry. 2 s after the last digit the channel at that position (1-based) is
 * played (none there: nothing); then the entry is cleared.
 */
class ec(
    private val viewModel: qm?, private val active: MutableState<Any?>, private val number: MutableIntState,
    private val buffer: MutableState<Any?>, continuation: Any?, private val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) {
        if (viewModel == null || active.value != true) return@runEffect
        delay(2000)
        val position = number.intValue
        val channel = viewModel.t.value.getOrNull(position - 1)
        if (channel != null) viewModel.manager.playChannel(channel, true)
        active.value = false
        buffer.value = ""
        number.intValue = 0
    }
}
