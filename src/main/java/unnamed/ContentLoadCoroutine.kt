/*
 * Reads import entries on the IO dispatcher and writes the outcome into Compose state. With at
 * least one valid entry, importState gets a sorted ImportPreview and some entries may be
 * preselected. With no valid entries, or on failure, a message is set and importState returns to
 * ImportIdle.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImportPreview(
    context: Context,
    source: String,
    selection: MutableState<Set<String>>,
    message: MutableState<String?>,
    importState: MutableState<Any>,
    sortOrder: MutableState<*>,
    existing: MutableState<Set<String>?>
) {
    // runCatching also catches CancellationException, so onFailure rethrows it instead of showing
    // it as an error message.
    runCatching {
        withContext(Dispatchers.IO) { readImportEntries(context, source) }
    }.onSuccess { (entries, details, summary) ->
        if (summary.validCount == 0) {
            message.value = context.getString(2131690057, summary.totalCount())
            importState.value = ImportIdle
        } else {
            val sorted = entries.sortedWith(entryComparator(sortOrder))
            val known = existing.value
            // Preselect only the entries that are not known yet.
            selection.value = if (known != null) {
                entries.filter { it !in known }.toSet()
            } else {
                // When existing is null, nothing is preselected.
                emptySet()
            }
            importState.value = ImportPreview(sorted, details, summary)
        }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        message.value = context.getString(2131690055, e.message)
        importState.value = ImportIdle
    }
}
