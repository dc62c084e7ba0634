package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaybackManager.removeProvider(providerName: String, caseIndex: Int) {
    when (caseIndex) {
        0 -> {
            refreshScope.clearAccount(providerName)
        }
        else -> {
            // The provider's timeshift choice is dropped before the remux session stops.
            timeshiftChoices.value = removeKey(providerName, timeshiftChoices.value)
            suspendStep()
            remuxSession.stop()
        }
    }
}
