package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Abbau beim Beenden der letzten Activity: stoppt die Wiedergabe, gibt den Slot frei, meldet die
 * Dauer und ueberlaesst [PlaybackManager.quit] die Entscheidung, ob der Prozess endet. Die
 * Vordergrund-Generation wird vor dem Abbau gelesen, damit eine Rueckkehr waehrenddessen zaehlt.
 */
class ShutdownTask(
    private val startedAt: Long, private val manager: PlaybackManager, private val activityId: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val generation = manager.foregroundGeneration
        runCatching { manager.mpv.stop() }
        manager.releasePlaybackSlot()
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        manager.journal.log("app-quit", "Kern abgebaut nach $elapsed ms (Activity $activityId)", elapsed.toDouble())
        manager.quit(generation)
    }
}
