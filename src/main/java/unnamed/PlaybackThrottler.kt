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
     * Imports run on two threads; exports run one at a time on a single thread.
     */
    val importDispatcher = ExecutorDispatcher(Executors.newFixedThreadPool(2, NamedThreadFactory("neverlag-import", AtomicInteger())))

    val exportDispatcher = ExecutorDispatcher(Executors.newSingleThreadExecutor(NamedThreadFactory("neverlag-export", AtomicInteger())))

    /**
     * Returns true if nothing is playing or playback ends within max; false if still playing after
     * max or cancellation.
     */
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
            // The last poll can overshoot max by up to 5 s.
            delay(5000)
        }
        val waited = Duration.between(start, Instant.now()).seconds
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

    /**
     * Buffering and starting count as playing, so work also waits through channel start-up.
     */
    fun isPlaying(): Boolean = player.playbackState.value.let { it is ChannelPlaying || it is ChannelBuffering || it is ChannelStarting }

    suspend fun monitorDrops(s: String, brake: DropBrake) {
        val journal = player.journal
        // When nothing is playing, the baseline is cleared, so the next playing session starts
        // without one.
        if (!isPlaying()) {
            brake.baseline = null
            return
        }
        val grund = player.request?.dropsPerSecond
        // A missing drop rate skips the brake check; inside the wait loop a missing rate is read
        // as 0.0.
        if (grund != null && brake.shouldPause(grund)) {
            val start = Instant.now()
            journal.log(
                s + "-yield",
                String.format(Locale.ROOT, "pausiert: %.1f Drops/s (Grund %.1f + %.0f)", grund, (brake.baseline as Double?) ?: 0.0, 2.0),
                grund,
            )
            var jetzt: Double = grund
            if (coroutineContext.isActive && isPlaying()) {
                delay(2000)
                // Re-check every 2 s; after 60 s the current rate becomes the new baseline.
                while (true) {
                    val current = player.request?.dropsPerSecond ?: 0.0
                    jetzt = current
                    if (!brake.shouldPause(current)) break
                    if (Duration.between(start, Instant.now()).seconds >= 60) {
                        brake.baseline = current
                        break
                    }
                    if (!coroutineContext.isActive || !isPlaying()) break
                    delay(2000)
                }
            }
            val waited = Duration.between(start, Instant.now()).seconds
            journal.log(
                s + "-yield",
                String.format(Locale.ROOT, "weiter nach %d s: %.1f Drops/s (Grund jetzt %.1f)", waited, jetzt, (brake.baseline as Double?) ?: 0.0),
                jetzt,
            )
        }
        // Every call that finds playback active ends with this 100 ms delay, even when no pause
        // happened.
        delay(100)
    }

    companion object {
        @JvmField
        val timeout: Duration = Duration.ofMinutes(10)
    }
}
