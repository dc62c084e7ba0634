package unnamed

import android.view.Surface
import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import java.util.Locale

/**
 * Watchdog-Engine-Neuaufbau.
 *
 * 1) **Teardown** der Engine, die bisherige Retry-Policy bleibt erhalten.
 * 2) **Frischer Aufbau**: Surface neu binden, Quelle neu laden.
 * 3) Bis zu 10 s auf das erste Bild warten und das Ergebnis melden; kommt
 *    kein Bild und laeuft noch dieselbe Quelle, entscheidet die Retry-Policy.
 */
internal class PlayerWatchdogReinit(
    private val player: MpvPlayer,
    private val attempt: Int,
    private val surface: Surface?,
    private val session: SourceInfo,
    private val startTime: Instant,
) {
    suspend fun run() {
        // maxAttempts only feeds the detail text below; it limits nothing here, the retry policy
        // decides.
        val maxAttempts = 3
        // Captured before teardown so the same attempt history is restored afterwards and used to
        // record this attempt.
        val tracker = player.retryPolicy
        player.teardown(false)
        // teardown(false) ersetzt die Retry-Policy — die bisherige wieder einsetzen.
        player.retryPolicy = tracker
        player.engineHealth = EngineStatus.REINITIALIZING
        player.updateState(ConnectingAttempt(attempt))
        // Surface neu binden, ausser die Overlay-Pruefung meldet sie als bereits vorhanden;
        // Fehler beim Binden werden ignoriert.
        surface?.let { s ->
            val overlaySurface = player.idleFlag && player.overlaySurface()
            if (!overlaySurface) {
                runCatching { player.bindSurface(s) }
            }
        }
        // Set only around the reload; the finally block clears it even if awaitCompletion throws
        // or is cancelled.
        player.isReconnecting = true
        try {
            // Fehler beim Laden werden ignoriert; fortgesetzt wird in jedem Fall.
            runCatching { player.loadFile(session, null) }
            player.awaitCompletion()
        } finally {
            player.isReconnecting = false
        }

        // Null when no frame arrives within 10 s; otherwise the seconds taken, e.g. 2.34 is
        // reported as "2.3".
        val framesWithin = player.awaitElapsed(10.0)
        val detail = when (framesWithin) {
            null -> String.format(
                Locale.ROOT,
                "kein Bild binnen %.0f s nach dem Neuaufbau (Versuch %d/%d)",
                10.0,
                attempt,
                maxAttempts,
            )

            else -> String.format(
                Locale.ROOT,
                "Bild zurück nach %.1f s (Versuch %d/%d)",
                framesWithin,
                attempt,
                maxAttempts,
            )
        }
        player.emitEvent("watchdog-reinit", detail, framesWithin)
        // Kein Bild und die Quelle ist noch dieselbe: die Retry-Policy entscheidet.
        if (framesWithin == null && player.currentSource == session) {
            val outcome =
                tracker.recordAttempt(now = Instant.now())
            if (outcome is Reinitialize) {
                player.reinitJob = null
                tracker.markRecovered(now = Instant.now())
                player.reinitEngine(
                    attempt = tracker.entries.size,
                    startOffsetSec = MpvPlayer.elapsedSeconds(startTime, Instant.now()),
                    position = player.position.toResumePosition(),
                )
            } else if (outcome is GiveUpState) {
                player.giveUp(outcome.reason)
            }
        }
    }
}
