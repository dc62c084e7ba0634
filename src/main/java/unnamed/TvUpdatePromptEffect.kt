package unnamed

import androidx.compose.runtime.MutableState
import ch.valtevia.player.update.ApkAvailableState
import ch.valtevia.player.update.UpdateManager

/** Offers an update on the TV once nothing else is shown, once per version (the version the dialog recorded). */
class TvUpdatePromptEffect(
    private val busy: Boolean, private val manager: UpdateManager, private val state: MutableState<Any?>,
    private val dialogOpen: MutableState<Any?>, continuation: Any?,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) {
        val update = state.value
        if (!busy && update is ApkAvailableState &&
            manager.prefs.getInt("prompted_version_code", 0) != update.manifest.versionCode
        ) {
            dialogOpen.value = true
        }
    }
}
