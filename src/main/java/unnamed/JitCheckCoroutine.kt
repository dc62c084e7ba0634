package unnamed

import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay

/**
 * Nimmt den Hinweis nach 120 s wieder zurück.
 */
internal suspend fun PlaybackSupervisor.clearNoticeLater() {
    delay(120_000)
    setNotice(null)
}

/**
 * JIT-Check 45 s nach dem Start: ist der Puffer dann noch unter 5 s, während
 * die Qualität im Burst-Zustand steht, liefert der Kanal just-in-time.
 * Erholt sich der Puffer bis zum Check-Zeitpunkt, war es nur der Start.
 */
internal suspend fun PlaybackSupervisor.runJitCheck() {
    // The sample is taken once, 45 s after start; a buffer that has recovered by then ends the
    // check.
    delay(45_000)
    val player = controller.player
    // Skip if a JIT state is already set, so speed is not lowered twice.
    if (bufferState3 != JitInactive) return
    val sample = player.playbackStats?.bufferLength
        ?.let { it.inWholeMilliseconds / 1000.0 }
        ?: return
    // Only a buffer under 5 s while quality is in burst counts.
    if (sample >= 5.0 || player.qualityState.value !is QualityBurst) return
    val burstedAt = when (val state = player.qualityState.value) {
        is QualityBurst -> state.sample
        is QualitySteady -> state.sample
        else -> null
    }?.buffer
        ?.let { it.inWholeMilliseconds / 1000.0 }
        ?.takeIf { it >= 15.0 }
    // A buffer of at least 15 s at the time of the burst means the channel was not delivering
    // just-in-time.
    if (burstedAt != null) return
    // Nach einem Alarm erst wieder nach 30 s prüfen.
    val lastAlert = lastPtsAlert
    if (lastAlert != null && Duration.between(lastAlert, Instant.now()).seconds < 30L) {
        return
    }
    if (!lastSignalLevel()) return
    lastHeartbeat()
    session3("jit-detected", "Puffer %.0f s nach erstem Frame bei %.1f s — Kanal liefert just-in-time".format(45.0, sample), sample)
    bufferState3 = JitActive(sample, Instant.now())
    // At 0.97, one minute of playback consumes 58.2 s of stream, so the buffer grows by about 1.8
    // s per minute.
    controller.setSpeed(0.97)
}
