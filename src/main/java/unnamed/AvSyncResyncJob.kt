package unnamed

import ch.valtevia.player.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Asks the session to resync for the given reason; logs a decline when no engine answers. */
private suspend fun QualityLadder.resyncAvSync(reason: String) {
    val session1 = session
    val enabled = runCatching { session1.isPropertyEnabled(reason) }
        .getOrDefault(false)
    // Only a null answer is logged; an exception maps to false and logs nothing.
    if (enabled == null) {
        emitEvent("avsync-resync-declined", "$reason — keine Engine", null)
    }
}

/** Watchdog after a mode/profile change: when no frame arrives within the grace period, a fallback is decided (HLS only). */
internal suspend fun QualityLadder.checkFirstFrame(scope: CoroutineScope, reason: String?) {
    val grace = maxRate
    // Grace is in seconds: 2.5 waits 2500 ms.
    delay((1000.0 * grace).toLong())
    // Rechecked after the wait, since scope, mode or fallback may have changed.
    if (!scope.isActive || modeState.value != StreamMode.HLS || alreadyFellBack) return
    notifyFallback(
        "kein erstes Bild binnen %.0f s nach dem %s".format(Locale.ROOT, maxRate, reason ?: (if (emergencyActive) "Profilstart" else "Wechsel")),
        grace,
        resourceString(R.string.hls_reachability_domain_help)
    )
}
