package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class ThrottleMode { NORMAL }

/** Holds the throttle mode playback runs in; [store] is the watch store it belongs to. */
class ThrottleController(val scope: CoroutineScope) {
    var store: WatchStore? = null

    private val modeState = MutableStateFlow(ThrottleMode.NORMAL)
    val mode: StateFlow<ThrottleMode> = modeState

    fun setMode(mode: ThrottleMode) {
        modeState.value = mode
    }
}
