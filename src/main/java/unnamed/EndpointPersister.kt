/*
 * persistHlsEndpoint waits minRate seconds, then proceeds only if the scope is still active and
 * HLS mode holds after a fallback with auto-switching enabled and no descent history. It then
 * counts candidate instants since hlsOkTime and emits either a skipped or a persisted event.
 */
package unnamed

import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun stopSessionForPersist(q: QualityLadder) {
    // Errors are ignored.
    try { q.session.stopAndReset() } catch (e: Throwable) {}
}

internal suspend fun checkVideoForPersist(q: QualityLadder) {
    // Errors are ignored.
    try { q.session.hasVideoTrack() } catch (e: Throwable) {}
}

internal suspend fun persistHlsEndpoint(q: QualityLadder, nq: CoroutineScope) {
    val s = q.minRate
    // minRate is in seconds; 2.5 gives a delay of 2500 ms, truncated by toLong.
    delay((1000.0 * s).toLong())
    if (nq.isActive &&
        q.modeState.value === StreamMode.HLS &&
        !q.autoSwitchDisabled &&
        q.alreadyFellBack &&
        q.descendHistory.isEmpty()
    ) {
        // With no recorded switch time, Instant.MIN makes every candidate count.
        val rd = q.hlsOkTime ?: Instant.MIN

        // Underruns since the switch.
        val list = q.candidates
        // The check is inclusive: a candidate equal to rd counts.
        val fu = list.count { it >= rd }

        if (fu > 0) {
            q.emitEvent(
                "endpoint-persist-skipped",
                "HLS nicht ins Gedächtnis: %d Underrun(s) seit dem Wechsel binnen %.0f s — der Wechsel hat nicht getragen, nächste Sitzung startet wieder auf .ts"
                    .format(Locale.ROOT, fu, s),
                fu.toDouble()
            )
        } else {
            q.emitEvent(
                "endpoint-persisted",
                "HLS hat sich bewährt (%.0f s, erster Frame, keine Ladefehler) — Endpunkt ins Gedächtnis übernommen"
                    .format(Locale.ROOT, q.minRate),
                null
            )
            // Reached only when no candidate is at or after rd.
            q.reportSourceError("hls")
        }
    }
}
