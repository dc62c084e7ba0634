/*
 * Looks up the list for a stream group's name, stores a formatted result text, or null when the
 * list is empty, in a state property, then raises a counter.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.StreamGroup as StepArgs
import ch.valtevia.player.R

class ResultTextUpdater(
    private val repository: PlaybackManager,
    private val args: StepArgs,
    private val resources: Resources,
    private val textState: MutableProperty,
    private val countState: PlaybackContext,
    private val flavor: Int,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val name = args.name
        // Runs in the repository's own scope and is awaited; the items are joined with a comma and
        // space.
        val vector = repository.scope.async { repository.findList(name) }.await()
        textState.value = if (vector.isNotEmpty()) {
            resources.getString(
                R.string.picking_results,
                vector.joinToString()
            )
        } else {
            null
        }
        // The counter rises on every call, also when the text becomes null.
        countState.intValue = countState.intValue + 1
    }
}
