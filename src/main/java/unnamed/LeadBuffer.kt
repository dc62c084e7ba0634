package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The lead ("Vorrat") buffer: a channel preloaded ahead of its start. [onPreloaded] tells the
 * manager which channel is held (null when none).
 */
class LeadBuffer(
    val context: Context,
    val scope: CoroutineScope,
    val journal: PlaybackJournal,
    val hooks: PlayerHooks,
    val onPreloaded: (Channel?) -> Unit,
) {
    var job: Job? = null

    val isActive: Boolean
        get() = job?.isActive == true

    fun cancel(reason: String) {
        val running = job ?: return
        job = null
        running.cancel()
        onPreloaded(null)
        journal.log("lead-cancel", "Vorrat verworfen: $reason", null)
    }

    companion object {
        /** The reserve the user can choose ("Vorrat"), the ladder's RESERVE_SECONDS; 0 starts at once. */
        @JvmField
        val HOLD_CHOICES: List<Int> = QualityLadder.RESERVE_SECONDS.map { it as Int }
    }
}
