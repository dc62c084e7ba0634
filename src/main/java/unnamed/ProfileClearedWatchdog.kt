package unnamed

import kotlinx.coroutines.delay

// Variante 0: nach 60 s den Vorlauf-Eintrag löschen, sobald die Reserve
// mindestens 5 s über dem Schwellwert liegt. Sonst nach Ablauf des
// Schwellwerts resetSignal auf null setzen
internal suspend fun ProfileClearedWatchdog(owner: QualityLadder, thresholdSeconds: Double, variant: Int) {
    if (variant == 0) {
        delay(60000L)
        // Without buffer stats or a bufferAhead value nothing is cleared.
        val stats = owner.controller.player.bufferStats ?: return
        val buffer = stats.bufferAhead ?: return
        val seconds = buffer.inWholeMilliseconds / 1000.0
        // With threshold 10.0 this clears from 15.0 s upward. A NaN threshold also clears.
        if (!(seconds < thresholdSeconds + 5.0)) {
            owner.emitEvent("profile-cleared", "Kanal baut wieder von selbst Reserve auf (%.1f s) — Vorlauf-Eintrag gelöscht".format(seconds), seconds)
            owner.reportSourceDelay(null)
            owner.bufferState2 = null
        }
    } else {
        // Sub-millisecond fractions are truncated, e.g. 2.5 s waits 2500 ms.
        delay((thresholdSeconds * 1000.0).toLong())
        owner.resetSignal.set(null)
    }
}
