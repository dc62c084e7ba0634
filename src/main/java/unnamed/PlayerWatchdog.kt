package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlayerWatchdog(private val player: MpvPlayer) {

    /**
     * Misst 1,5 s nach dem Wiederanhaengen des Surface den avsync-Wert nach und meldet
     * als "surface-resync-result", ob er nahe null liegt.
     */
    suspend fun surfaceResyncCheck() {
        // The 1.5 in the message below must match this wait, which lets avsync settle after the
        // surface is reattached.
        delay(1500)
        // The job reference is cleared before any early return, so a finished check never stays
        // registered.
        player.cleanupJob = null
        // Nothing is reported if no file is loaded any more, for example when playback stopped
        // during the wait.
        if (!player.fileLoaded2) return
        val d = player.cumulativeDelay
        val buffer = StallInfo.toSeconds(player.getPosition())
        // Reports "synchron" only when |avsync| < 0.1 s: 0.042 passes, -0.15 does not. The raw
        // value is also passed as the event value.
        player.emitEvent(
            "surface-resync-result",
            String.format(
                Locale.ROOT,
                "avsync %.3f s %.1f s nach dem Wiederanh\u00e4ngen (Vorrat %.1f s, hwdec %s) — %s",
                d,
                1.5,
                buffer,
                player.hwdecCurrent ?: "?",
                if (Math.abs(d) < 0.1) "synchron" else "versetzt (B35-W\u00e4chter offen)",
            ),
            d,
        )
    }

    /**
     * Bricht auf dem Engine-Dispatcher den laufenden Reinit-Job ab, baut die Engine ab
     * und setzt danach den Zustand zurueck.
     */
    suspend fun stopAndReset() {
        withContext(player.engineThread.dispatcher) {
            // Cancel, teardown and the Idle state run in this order on one dispatcher, so Idle is
            // set only after teardown returns.
            player.reinitJob?.cancel(null)
            player.reinitJob = null
            player.teardown(true)
            player.updateState(IdleState)
        }
    }

    suspend fun delayedRewind() = player.runAfterDelay(-30.0)

    suspend fun delayedForward() = player.runAfterDelay(30.0)

    /**
     * Fuehrt den Block auf dem Dispatcher des Engine-Threads aus.
     */
    suspend fun eventLoop() {
        withContext(player.engineThread.dispatcher) { }
    }

}
