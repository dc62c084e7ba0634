/*
 * Holds back a playback worker while the brake's shouldPause accepts the player's drop rate. If
 * nothing is playing, it clears the brake's baseline and returns at once. Otherwise it logs the
 * rate and rechecks every 2 s until shouldPause turns false, playback stops, the coroutine is
 * cancelled or 60 s pass, then logs the resume. Each call that finds playback running ends with a
 * 100 ms delay.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Moved out of PlaybackThrottler.kt unchanged (as an extension): the playback's drop
// rate is player.request (the mpv player's dropsPerSecond), the brake DropBrake.

suspend fun PlaybackThrottler.monitorDrops(s: String, brake: DropBrake) {
        val journal = player.journal
        if (!isPlaying()) {
            brake.baseline = null
            return
        }
        // A null request or rate skips pausing, whereas the loop below treats a null rate as 0.0.
        val grund = player.request?.dropsPerSecond
        if (grund != null && brake.shouldPause(grund)) {
            val start = Instant.now()
            journal.log(
                s + "-yield",
                String.format(Locale.ROOT, "pausiert: %.1f Drops/s (Grund %.1f + %.0f)", grund, (brake.baseline as Double?) ?: 0.0, 2.0),
                grund,
            )
            var jetzt: Double = grund
            if (coroutineContext.isActive && isPlaying()) {
                // If the coroutine is already cancelled or playback has stopped, no wait happens
                // and the resume entry is logged at once.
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
        delay(100)
    }

