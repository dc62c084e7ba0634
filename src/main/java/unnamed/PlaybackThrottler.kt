/*
 * Provides two thread-pool dispatchers and a way to hold work back while the player is playing.
 * waitWhilePlaying returns true at once when nothing plays. Otherwise it polls the player status
 * and logs the start and outcome to the player's journal under the tag s + "-yield". It returns
 * false if playback is still running when the wait ends.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackThrottler(
    val player: PlaybackManager,
) {
    /**
     * A fixed pool of two threads, so at most two tasks run at once on this dispatcher.
     */
    val importDispatcher = ExecutorDispatcher(Executors.newFixedThreadPool(2, NamedThreadFactory("neverlag-import", AtomicInteger())))

    /**
     * A single thread, so tasks here run one after another.
     */
    val exportDispatcher = ExecutorDispatcher(Executors.newSingleThreadExecutor(NamedThreadFactory("neverlag-export", AtomicInteger())))

    suspend fun waitWhilePlaying(s: String, max: Duration): Boolean {
        val journal = player.journal
        if (!isPlaying()) return true
        val start = Instant.now()
        journal.log(s + "-yield", "wartet auf das Ende der Wiedergabe (Kanal läuft), höchstens ${max.toMinutes()} min", null)
        // Poll every 5 s until playback ends, the coroutine is cancelled or the maximum wait is reached.
        while (coroutineContext.isActive &&
            isPlaying() &&
            Duration.between(start, Instant.now()) < max
        ) {
            delay(5000)
        }
        // Whole seconds, truncated: a wait of 12.9 s logs 12.
        val waited = Duration.between(start, Instant.now()).seconds
        // The status is read again, so a loop ended by timeout or cancellation still returns true
        // if playback stopped meanwhile.
        return if (!isPlaying()) {
            journal.log(s + "-yield", "Wiedergabe beendet nach $waited s — Start", waited.toDouble())
            true
        } else {
            journal.log(
                s + "-yield",
                "Kanal läuft nach $waited s weiter — gedrosselt neben der Wiedergabe (nice 10, Scheiben à 500, Bremse Grund + 2/s)",
                waited.toDouble(),
            )
            false
        }
    }

    fun isPlaying(): Boolean = player.playerStatus.value is PlayingStatus

    companion object {
        @JvmField
        val timeout: Duration = Duration.ofMinutes(10)
    }
}
