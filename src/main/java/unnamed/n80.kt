package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** Once the app object is ready, the TV welcome closes and is marked done (as CatalogSyncCoroutine kind 1). */
class n80(
    private val ready: Boolean, private val welcomeVisible: MutableState<Any?>, private val preferences: SharedPreferences,
    continuation: Any?,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) {
        if (ready) {
            welcomeVisible.value = false
            TvMainScreen.markTvWelcomeDone(preferences)
        }
    }
}
