/*
 * Recovers from a hung mpv core: it detaches the old handle from the player, clears reinitJob and
 * the watchdog, releases the old core with a timeout and logs the result, and then picks the next
 * state. With no record it fails with the stored error, and without a prior surface it waits for
 * one. Otherwise it builds a new core and reattaches the surface, turning either failure into a
 * DecoderFailure state.
 */
package unnamed

import android.view.Surface
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.playback.PlaybackError

/**
 * Rebuilds the mpv core of [player] after a hang, then restarts the current record and
 * re-attaches the surface if there is one.
 */
class EngineHangRecovery(
    val player: MpvPlayer,
    val videoInfo: VideoInfo?,
    val errorInfo: ErrorInfo,
    val hadSurface: Boolean,
    val surface: Surface?,
) {

    suspend fun run() {
        // The old handle is saved locally and the player's field is set to 0L before teardown, so
        // the player no longer refers to the core being released.
        val zombie = player.mpvHandle
        player.mpvHandle = 0L
        player.reinitJob = null
        player.resetWatchdog()
        // A handle of 0L means there is no core to release, so the destroy step and its ephemeral
        // report are skipped.
        if (zombie != 0L) {
            // Releases the old core; reports whether it was freed and its age.
            val released = player.destroyWithTimeout(zombie)
            val freed = released.first
            val zombieAgeMs = released.second
            player.ephemeral("engine-hang-reinit", abandonedCoreMessage(zombieAgeMs, freed), null)
        }
        val record = videoInfo
        if (record == null) {
            player.updateState(Failed((errorInfo as ErrorDetail).error))
            return
        }
        // When no surface was attached before the hang, no new core is built here and the player
        // is left in AwaitingSurface.
        if (!hadSurface) {
            player.updateState(AwaitingSurface)
            return
        }
        player.updateState(ConnectingAttempt(record.attempt))
        // runCatching catches any Throwable from initialize; on failure the attach step is skipped
        // entirely.
        runCatching { player.initialize() }.onFailure { t ->
            player.ephemeral(
                "engine-hang-reinit",
                "neuer Kern scheitert: ${t.message}",
                null
            )
            player.updateState(
                Failed(
                    ch.valtevia.player.playback.`PlaybackError$DecoderFailure`("mpv-Kern nach Hänger nicht aufbaubar")
                )
            )
            return
        }
        // Even when hadSurface is true, a null Surface ends recovery after the core is rebuilt.
        val target = surface ?: return
        // restoreSurface runs only when surfaceReady is true, because && short-circuits;
        // attachSurface is used only if that path does not succeed.
        if (player.surfaceReady && player.restoreSurface()) return
        try {
            player.attachSurface(target)
        } catch (t: Throwable) {
            // A failed attach is reported as a failed state.
            player.ephemeral(
                "engine-hang-reinit",
                "Surface-Anbindung scheitert: ${t.message}",
                null
            )
            player.updateState(
                Failed(
                    ch.valtevia.player.playback.`PlaybackError$DecoderFailure`("Surface nach Hänger nicht anbindbar")
                )
            )
        }
    }
}
