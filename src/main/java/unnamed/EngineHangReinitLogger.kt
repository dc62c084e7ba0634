/*
 * After an engine rebuild, waits for a stable picture and emits an engine-hang-reinit event
 * reporting either the delay in seconds or the 10 s limit, together with the attempt number.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import java.util.Locale

internal suspend fun EngineHangReinitLogger(player: MpvPlayer, startTime: Instant, attempt: Int, maxAttempts: Int) {
    // A null result selects the no-picture text; otherwise the seconds are printed to one decimal,
    // so 2.34 becomes 2.3, and Locale.ROOT keeps the decimal point the same on every device
    // locale.
    val seconds = player.waitForStableRecord(startTime, 10.0)
    val initialAttempts = PlaybackWatchdog.NONE
    player.emitEvent(
        "engine-hang-reinit",
        if (seconds != null)
            String.format(Locale.ROOT, "Kanal l\u00e4uft, Bild nach %.1f s (Versuch %d/%d)", seconds, attempt, maxAttempts)
        else
            String.format(Locale.ROOT, "kein Bild binnen %.0f s nach dem Neuaufbau (Versuch %d/%d)", 10.0, attempt, maxAttempts),
        seconds,
    )
}
