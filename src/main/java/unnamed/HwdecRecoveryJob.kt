/*
 * Rebuilds the mpv hardware decoder by writing hwdec as "no" and then the configured value, but
 * only after a chain of guards. Each guard that fails, except the state and decision checks, emits
 * a "hwdec-recovery" event with the formatted buffer level. playbackStart marks a rebuild in
 * progress: it is set before the two native writes and cleared if either write fails.
 * HwdecRecoveryTask starts recoverHwdec as a suspend lambda on the given continuation, and the two
 * reload helpers delegate to softReload.
 */
package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Rebuilds the decoder once (hwdec "no", then back to the configured value) while the player is in the RECOVER state. */
private suspend fun MpvPlayer.recoverHwdec(): Boolean {
    val weak = eventSink
    // Outside the RECOVER state the call returns false without emitting any event.
    if (weak != HwdecState.RECOVER) return false

    val buffered = bufferSeconds
    val bufferText = "Puffer "
    val bufferLevel = Locale.ROOT
    // Locale.ROOT keeps a decimal point on every device locale; 2.36 seconds formats as "2.4 s".
    val formatted = "%.1f s".format(bufferLevel, buffered)
    val bufferStatus = bufferText
    if (mpvHandle == 0L) {
        emitEvent("hwdec-recovery", "übersprungen: keine laufende Wiedergabe ($bufferStatus$formatted)", null)
        return false
    }
    if (!fileLoaded2) {
        emitEvent("hwdec-recovery", "übersprungen: keine laufende Wiedergabe ($bufferStatus$formatted)", null)
        return false
    }
    if (currentHwdec != "software") {
        emitEvent("hwdec-recovery", "übersprungen: Hardware läuft bereits (${currentHwdec ?: "?"}, $bufferStatus$formatted)", null)
        return false
    }
    val configured = appliedOptions.get("hwdec")
    // A missing "hwdec" option emits the skip event through also, then returns false.
    val hwdecValue = configured ?: return false.also {
        emitEvent("hwdec-recovery", "übersprungen: kein Hardware-Decoder konfiguriert ($bufferStatus$formatted)", null)
    }
    if (hwdecValue == "no") {
        emitEvent("hwdec-recovery", "übersprungen: kein Hardware-Decoder konfiguriert ($bufferStatus$formatted)", null)
        return false
    }
    // A non-null playbackStart stops a second rebuild from overlapping the one already running.
    if (playbackStart != null) {
        emitEvent("hwdec-recovery", "übersprungen: Heilung läuft bereits ($bufferStatus$formatted)", null)
        return false
    }
    // A refused decision returns false silently.
    if (!AppUtils.decideNow(DecisionKind.HWDEC_RECOVERY).allowed) return false

    playbackStart = Instant.now()

    val detail = "Decoder-Neuaufbau: hwdec no → $hwdecValue ($bufferStatus$formatted)"
    emitEvent("hwdec-recovery", detail, bufferSeconds)

    // A negative rc means mpv rejected the write.
    var rc = MPVNative.nativeSetPropertyString(mpvHandle, "hwdec", "no")
    if (rc < 0) {
        val error = "Schritt 1 (hwdec=no) abgelehnt: " + MPVNative.nativeErrorString(rc)
        // Clearing the marker lets a later call pass the in-progress check.
        playbackStart = null
        emitEvent("hwdec-recovery-result", "gescheitert: $error", null)
        return false
    }
    delay(100)
    rc = MPVNative.nativeSetPropertyString(mpvHandle, "hwdec", hwdecValue)
    if (rc < 0) {
        val failure = "Schritt 2 (hwdec=$hwdecValue) abgelehnt: " + MPVNative.nativeErrorString(rc)
        playbackStart = null
        emitEvent("hwdec-recovery-result", "gescheitert: $failure", null)
        return false
    }
    // On success playbackStart stays set, and the launched job is kept in sessionJob.
    sessionJob = engineThread.scope.launch { finishHwdecRecovery() }
    return true
}

private suspend fun MpvPlayer.reloadHwdec(hwdec: String) {
    softReload(hwdec)
}

/** Same reload, handing back its result. */
private suspend fun MpvPlayer.reloadHwdecWithResult(hwdec: String) = softReload(hwdec)

/** The healing as the ladder launches it (PlayerEventHandler case 4, kind 1): the manager's player rebuilds its decoder. */
class HwdecRecoveryTask(private val ladder: QualityLadder, private val completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val healing: suspend () -> Unit = { ladder.controller.player.mpv.recoverHwdec() }
        // The lambda runs on the caller's thread until it first suspends. The Boolean from
        // recoverHwdec is dropped.
        return healing.startCoroutineUninterceptedOrReturn(continuation)
    }
}
