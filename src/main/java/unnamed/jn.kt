package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** Kind 1: the TV welcome gate: shown while "tv_welcome_done" is not stored. */
class jn(
    private val viewModel: qm?, private val preferences: SharedPreferences, private val state: MutableState<Any?>,
    continuation: Any?, private val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) {
        if (viewModel != null && !preferences.getBoolean("tv_welcome_done", false)) state.value = true
    }
}
