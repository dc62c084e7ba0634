package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaybackManager.removeProvider(providerName: String, caseIndex: Int) {
    when (caseIndex) {
        0 -> {
            refreshScope.clearAccount(providerName)
        }
        1 -> {
            // The deletion runs on the IO dispatcher, and its counts decide the journal text.
            val cleared = withContext(Dispatchers.IO, ProviderLookup(this@removeProvider, providerName, null, 2))

            // Reports nothing left only when every counter is zero. Otherwise all counts are
            // listed, zeros included.
            val msg = if (
                cleared.providerRows == 0 && cleared.channels == 0 &&
                cleared.categories == 0 && cleared.favorites == 0 &&
                cleared.mediaFavorites == 0 && cleared.recordingRules == 0 &&
                cleared.scheduledRecordings == 0 && cleared.playbackProfiles == 0 &&
                cleared.streamSessions == 0 && cleared.epgProgrammes == 0
            ) {
                "nichts mehr vorhanden: $providerName"
            } else {
                val builder = StringBuilder("gelöscht ($providerName): ${cleared.channels} Kanäle, ")
                // Both kinds of favorites are summed into one count.
                appendCounts(cleared.categories, cleared.favorites + cleared.mediaFavorites, " Gruppen, ", " Favoriten, ", builder)
                appendCounts(cleared.recordingRules, cleared.scheduledRecordings, " Regeln, ", " geplante Aufnahmen, ", builder)
                appendCounts(cleared.playbackProfiles, cleared.streamSessions, " Sitzungen, ", " Profile, ", builder)
                finishCounts(builder, cleared.epgProgrammes, " EPG-Einträge")
            }
            // The same journal key is used whether or not anything was deleted.
            journal.log("provider-remove-db", msg, null)
        }
        else -> {
            // The provider's timeshift choice is dropped before the remux session stops.
            timeshiftChoices.value = removeKey(providerName, timeshiftChoices.value)
            suspendStep()
            remuxSession.stop()
        }
    }
}
