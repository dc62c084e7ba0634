/*
 * Deletes a provider's database rows on the IO dispatcher and logs one German summary line to the
 * journal. The deletion returns a ProviderDeletion of per-table counts, and these decide the
 * message. If every count is zero, a short "nothing left" line is logged. Otherwise appendCounts
 * writes the counts in pairs into one StringBuilder, and finishCounts closes it and returns the
 * text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database step of a provider's removal (ProviderRemoveLambda case 1): deletes the provider's
 * rows (ProviderLookup state 2: ProviderStore.delete) and writes what went to the journal.
 */
internal suspend fun PlaybackManager.removeProviderRows(providerName: String) {
            val cleared = withContext(Dispatchers.IO, ProviderLookup(this, providerName, null, 2) as suspend CoroutineScope.() -> ProviderDeletion)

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
                // Both kinds of favourite are reported as one sum, e.g. 3 favorites + 2
                // mediaFavorites gives "5 Favoriten, ".
                appendCounts(cleared.categories, cleared.favorites + cleared.mediaFavorites, " Gruppen, ", " Favoriten, ", builder)
                appendCounts(cleared.recordingRules, cleared.scheduledRecordings, " Regeln, ", " geplante Aufnahmen, ", builder)
                appendCounts(cleared.streamSessions, cleared.playbackProfiles, " Sitzungen, ", " Profile, ", builder)
                // The EPG count goes last without a trailing comma, and the returned string is
                // this branch's value.
                finishCounts(builder, cleared.epgProgrammes, " EPG-Einträge")
            }
            journal.log("provider-remove-db", msg, null)
}

/** Appends "[first][firstLabel][second][secondLabel]". */
internal fun appendCounts(first: Int, second: Int, firstLabel: String, secondLabel: String, builder: StringBuilder) {
    builder.append(first).append(firstLabel).append(second).append(secondLabel)
}

/** Appends the last count with its label and gives the text. */
internal fun finishCounts(builder: StringBuilder, count: Int, label: String): String =
    builder.append(count).append(label).toString()
