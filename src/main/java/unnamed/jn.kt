package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * Start effects that read the onboarding preferences. Kind 0, the root's (keyed by the app
 * object): on a first run (no welcome_done) the route becomes welcome, the first-run choice.
 * Kind 1, the TV welcome gate: shown while "tv_welcome_done" is not stored.
 */
class jn(
    private val viewModel: qm?, private val preferences: SharedPreferences, private val state: MutableState<Any?>,
    continuation: Any?, private val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) {
        if (kind == 0) {
            if (!preferences.getBoolean("welcome_done", false)) state.value = "welcome"
        } else if (viewModel != null && !preferences.getBoolean("tv_welcome_done", false)) {
            state.value = true
        }
    }
}
